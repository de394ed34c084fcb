/*
 * Dagger factory that builds a new ActivityTransitionDispatcher on each get call from a freshly
 * resolved RegistryDependency; it caches nothing itself.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivityTransitionDispatcherFactory implements Factory<ActivityTransitionDispatcher> {
  private final Provider<RegistryDependency> dependencyProvider;

  private ActivityTransitionDispatcherFactory(Provider<RegistryDependency> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ActivityTransitionDispatcher get() {
    return new ActivityTransitionDispatcher(dependencyProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to get a factory; it only stores the
   * provider.
   */
  public static ActivityTransitionDispatcherFactory create(Provider<RegistryDependency> dependencyProvider) {
    return new ActivityTransitionDispatcherFactory(dependencyProvider);
  }
}
