/*
 * Dagger factory that builds a ZipExtractor from a Context and a SystemTime supplied by providers.
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ZipExtractorFactory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<com.fenronor.jedai.core.common.SystemTime> timeProvider;

  private ZipExtractorFactory(
      Provider<Context> contextProvider, Provider<com.fenronor.jedai.core.common.SystemTime> timeProvider) {
    this.contextProvider = contextProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public final Object get() {
    // Each get resolves both providers anew and returns a separate ZipExtractor; nothing is
    // cached.
    return new ZipExtractor(contextProvider.get(), timeProvider.get());
  }

  /**
   * The static create is the only way to obtain a factory, since the constructor is private.
   */
  public static ZipExtractorFactory create(
      Provider<Context> contextProvider, Provider<com.fenronor.jedai.core.common.SystemTime> timeProvider) {
    return new ZipExtractorFactory(contextProvider, timeProvider);
  }
}
