/*
 * Dagger factory that assembles a RangeRemover from four dependencies, each pulled from its own
 * provider: a TaskGroup, a BroadcastDispatcher, a RequestConfig and an Android Handler.
 */
package com.fenronor.jedai.core.internal;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemoveRangeFactory implements Factory {
  private final Provider<TaskGroup> taskGroupProvider;

  private final Provider<BroadcastDispatcher> dispatcherProvider;

  private final Provider<RequestConfig> configProvider;

  private final Provider<Handler> handlerProvider;

  private RemoveRangeFactory(
      Provider<TaskGroup> taskGroupProvider,
      Provider<BroadcastDispatcher> dispatcherProvider,
      Provider<RequestConfig> configProvider,
      Provider<Handler> handlerProvider) {
    this.taskGroupProvider = taskGroupProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.configProvider = configProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public final Object get() {
    // The providers are queried in field order on every get, and the result is a fresh
    // RangeRemover. Any sharing of these parts between calls is therefore decided by the providers
    // themselves.
    return new RangeRemover(
        taskGroupProvider.get(), dispatcherProvider.get(), configProvider.get(), handlerProvider.get());
  }

  public static RemoveRangeFactory create(
      Provider<TaskGroup> taskGroupProvider,
      Provider<BroadcastDispatcher> dispatcherProvider,
      Provider<RequestConfig> configProvider,
      Provider<Handler> handlerProvider) {
    return new RemoveRangeFactory(taskGroupProvider, dispatcherProvider, configProvider, handlerProvider);
  }
}
