/*
 * A Dagger factory that, on each get, takes a RawBytes from its provider and passes it through
 * BytesMapper.map. checkNotNullFromProvides turns a null mapping result into an error instead of
 * injecting null.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BytesMapperFactory implements Factory<MappedBytes> {
  private final BytesMapper mapper;

  private final Provider<RawBytes> rawBytesProvider;

  private BytesMapperFactory(BytesMapper mapper,
      Provider<RawBytes> rawBytesProvider) {
    this.mapper = mapper;
    this.rawBytesProvider = rawBytesProvider;
  }

  @Override
  public MappedBytes get() {
    return Preconditions.checkNotNullFromProvides(mapper.map(rawBytesProvider.get()));
  }

  public static BytesMapperFactory create(BytesMapper mapper, Provider<RawBytes> rawBytesProvider) {
    return new BytesMapperFactory(mapper, rawBytesProvider);
  }
}
