/*
 * Dagger factory that builds a new WallpaperHandler on each get call. It takes the containment
 * checker its provider supplies at that moment.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WallpaperFactory implements Factory<WallpaperHandler> {
  private final Provider<ContainmentChecker> containsProvider;

  private WallpaperFactory(Provider<ContainmentChecker> containsProvider) {
    this.containsProvider = containsProvider;
  }

  @Override
  public WallpaperHandler get() {
    return new WallpaperHandler(containsProvider.get());
  }

  public static WallpaperFactory create(Provider<ContainmentChecker> containsProvider) {
    return new WallpaperFactory(containsProvider);
  }
}
