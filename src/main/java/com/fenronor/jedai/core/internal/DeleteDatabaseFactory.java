/*
 * Dagger factory that builds a new DatabaseDeleter on each get() call. It takes a CacheDirSource
 * and SystemTime, and resolves both from their providers only at that moment.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.common.SystemTime;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteDatabaseFactory implements Factory {
  private DeleteDatabaseFactory(Provider<CacheDirSource> cacheProvider,
      Provider<SystemTime> timeProvider) {
    this.cache = cacheProvider;
    this.time = timeProvider;
  }

  private final Provider<CacheDirSource> cache;

  private final Provider<SystemTime> time;

  @Override
  public final Object get() {
    // The cache source is resolved before the time source, matching the order of the
    // DatabaseDeleter constructor parameters.
    return new DatabaseDeleter(
        cache.get(), 
        time.get()
    );
  }

  /**
   * Public way to obtain the factory, since the constructor is private.
   */
  public static DeleteDatabaseFactory create(Provider<CacheDirSource> cacheProvider,
      Provider<SystemTime> timeProvider) {
    return new DeleteDatabaseFactory(cacheProvider, timeProvider);
  }
}
