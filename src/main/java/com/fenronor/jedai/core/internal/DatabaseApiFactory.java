/*
 * A Dagger factory that turns the JedAIDatabaseApi from its provider into the shared DatabaseApi
 * type through StringDecoder.decodeDatabaseApi. Every get call repeats the conversion, and a null
 * result is rejected by checkNotNullFromProvides.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;
import com.fenronor.jedai.core.repository.JedAIDatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseApiFactory implements Factory<DatabaseApi> {
  private final StringDecoder decoder;

  private final Provider<JedAIDatabaseApi> databaseApiProvider;

  private DatabaseApiFactory(StringDecoder decoder,
      Provider<JedAIDatabaseApi> databaseApiProvider) {
    this.decoder = decoder;
    this.databaseApiProvider = databaseApiProvider;
  }

  @Override
  public DatabaseApi get() {
    return Preconditions.checkNotNullFromProvides(decoder.decodeDatabaseApi(databaseApiProvider.get()));
  }

  public static DatabaseApiFactory create(StringDecoder decoder,
      Provider<JedAIDatabaseApi> databaseApiProvider) {
    return new DatabaseApiFactory(decoder, databaseApiProvider);
  }
}
