/*
 * Dagger factory that builds a fresh ActivityTransition each time get() is called, after first
 * asking its TransitionSource provider for a value.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivityTransitionFactory implements Factory {
  private final Provider<TransitionSource> sourceProvider;

  private ActivityTransitionFactory(Provider<TransitionSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  /**
   * The static creator keeps the constructor private, and the provider is only stored here until
   * get() calls it.
   */
  public static ActivityTransitionFactory create(Provider<TransitionSource> sourceProvider) {
    return new ActivityTransitionFactory(sourceProvider);
  }

  @Override
  public final Object get() {
    // The dependency is resolved but not passed to the new instance.
    sourceProvider.get();
    return new ActivityTransition();
  }
}
