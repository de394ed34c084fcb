/*
 * Dagger factory that hands the CoreDbOpenHelper from its provider to
 * StringDecoder.provideDatabaseHelper and returns that method's result, holding the StringDecoder
 * directly because the provides method is an instance method on it.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.repository.CoreDbOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoreDbDatabaseHelperFactory implements Factory {
  private final StringDecoder decoder;

  private final Provider<CoreDbOpenHelper> coreDbOpenHelperProvider;

  private CoreDbDatabaseHelperFactory(StringDecoder decoder,
      Provider<CoreDbOpenHelper> coreDbOpenHelperProvider) {
    this.decoder = decoder;
    this.coreDbOpenHelperProvider = coreDbOpenHelperProvider;
  }

  @Override
  public final Object get() {
    // checkNotNullFromProvides makes get throw here if provideDatabaseHelper returns null, so
    // dependents never receive a null helper.
    return Preconditions.checkNotNullFromProvides(decoder.provideDatabaseHelper(coreDbOpenHelperProvider.get()));
  }

  public static CoreDbDatabaseHelperFactory create(StringDecoder decoder,
      Provider<CoreDbOpenHelper> coreDbOpenHelperProvider) {
    return new CoreDbDatabaseHelperFactory(decoder, coreDbOpenHelperProvider);
  }
}
