/*
 * Dagger factory that wires a TaskAwaiter from six dependencies: a Context, a DeviceProperties, an
 * Android Handler, a DataProvider, a SyncHolderA, and a JedAITask from the core service package.
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;
import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TaskAwaiterFactory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<com.fenronor.jedai.core.common.DeviceProperties> devicePropertiesProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<DataProvider> dataProvider;

  private final Provider<SyncHolderA> syncHolderProvider;

  /**
   * Provider of the task itself; like the other five, it is resolved only inside get.
   */
  private final Provider<com.fenronor.jedai.core.service.JedAITask> taskProvider;

  private TaskAwaiterFactory(
      Provider<Context> contextProvider,
      Provider<com.fenronor.jedai.core.common.DeviceProperties> devicePropertiesProvider,
      Provider<Handler> handlerProvider,
      Provider<DataProvider> dataProvider,
      Provider<SyncHolderA> syncHolderProvider,
      Provider<com.fenronor.jedai.core.service.JedAITask> taskProvider) {
    this.contextProvider = contextProvider;
    this.devicePropertiesProvider = devicePropertiesProvider;
    this.handlerProvider = handlerProvider;
    this.dataProvider = dataProvider;
    this.syncHolderProvider = syncHolderProvider;
    this.taskProvider = taskProvider;
  }

  @Override
  public final Object get() {
    // All six providers are asked on each call, in the order the fields are declared, and their
    // results go positionally to the TaskAwaiter constructor. A fresh TaskAwaiter is returned
    // every time, and this factory caches no instance.
    return new TaskAwaiter(
        contextProvider.get(),
        devicePropertiesProvider.get(),
        handlerProvider.get(),
        dataProvider.get(),
        syncHolderProvider.get(),
        taskProvider.get());
  }

  /**
   * create takes the providers unresolved, so none of the dependencies is built until get is
   * called.
   */
  public static TaskAwaiterFactory create(
      Provider<Context> contextProvider,
      Provider<com.fenronor.jedai.core.common.DeviceProperties> devicePropertiesProvider,
      Provider<Handler> handlerProvider,
      Provider<DataProvider> dataProvider,
      Provider<SyncHolderA> syncHolderProvider,
      Provider<com.fenronor.jedai.core.service.JedAITask> taskProvider) {
    return new TaskAwaiterFactory(
        contextProvider,
        devicePropertiesProvider,
        handlerProvider,
        dataProvider,
        syncHolderProvider,
        taskProvider);
  }
}
