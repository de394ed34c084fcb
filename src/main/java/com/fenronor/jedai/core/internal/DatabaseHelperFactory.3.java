package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.repository.CoreDbOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseHelperFactory implements Factory {
  private final StringDecoder decoder;

  private final Provider<CoreDbOpenHelper> coreDbOpenHelperProvider;

  private DatabaseHelperFactory(StringDecoder decoder,
      Provider<CoreDbOpenHelper> coreDbOpenHelperProvider) {
    this.decoder = decoder;
    this.coreDbOpenHelperProvider = coreDbOpenHelperProvider;
  }

  @Override
  public final Object get() {
    return Preconditions.checkNotNullFromProvides(decoder.provideDatabaseHelper(coreDbOpenHelperProvider.get()));
  }

  public static DatabaseHelperFactory create(StringDecoder decoder,
      Provider<CoreDbOpenHelper> coreDbOpenHelperProvider) {
    return new DatabaseHelperFactory(decoder, coreDbOpenHelperProvider);
  }
}
