/*
 * Dagger factory that creates a new StepDispatcher on each get call from a freshly resolved
 * RegistryDependency. It keeps no instance between calls.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StepDispatcherFactory implements Factory<StepDispatcher> {
  private final Provider<RegistryDependency> dependencyProvider;

  private StepDispatcherFactory(Provider<RegistryDependency> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public StepDispatcher get() {
    return new StepDispatcher(dependencyProvider.get());
  }

  public static StepDispatcherFactory create(Provider<RegistryDependency> dependencyProvider) {
    // Only stores the provider; this is the only way to get a factory.
    return new StepDispatcherFactory(dependencyProvider);
  }
}
