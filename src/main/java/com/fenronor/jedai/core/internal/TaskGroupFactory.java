/*
 * Dagger factory that creates a TaskGroup from a DeviceProperties, a BroadcastDispatcher and a
 * ResultRetainer, each supplied by a provider.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TaskGroupFactory implements Factory {
  /**
   * DeviceProperties comes from the core common package, hence the qualified name.
   */
  private final Provider<com.fenronor.jedai.core.common.DeviceProperties> propertiesProvider;

  private final Provider<BroadcastDispatcher> dispatcherProvider;

  private final Provider<ResultRetainer> retainerProvider;

  private TaskGroupFactory(
      Provider<com.fenronor.jedai.core.common.DeviceProperties> propertiesProvider,
      Provider<BroadcastDispatcher> dispatcherProvider,
      Provider<ResultRetainer> retainerProvider) {
    this.propertiesProvider = propertiesProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.retainerProvider = retainerProvider;
  }

  @Override
  public final Object get() {
    // Each call constructs a separate TaskGroup from the values fetched at that moment. The
    // factory holds no instance of its own.
    return new TaskGroup(propertiesProvider.get(), dispatcherProvider.get(), retainerProvider.get());
  }

  public static TaskGroupFactory create(
      Provider<com.fenronor.jedai.core.common.DeviceProperties> propertiesProvider,
      Provider<BroadcastDispatcher> dispatcherProvider,
      Provider<ResultRetainer> retainerProvider) {
    return new TaskGroupFactory(propertiesProvider, dispatcherProvider, retainerProvider);
  }
}
