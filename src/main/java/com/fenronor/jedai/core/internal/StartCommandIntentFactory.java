package com.fenronor.jedai.core.internal;

import android.content.Context;
import android.os.Handler;

import com.fenronor.jedai.core.common.DeviceProperties;
import com.fenronor.jedai.core.service.JedAITask;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StartCommandIntentFactory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<DeviceProperties> propertiesProvider;

  private final Provider<UpdateHolderA> updateHolderProvider;

  private final Provider<JedAITask> taskProvider;

  private final Provider<Handler> handlerProvider;

  private StartCommandIntentFactory(Provider<Context> contextProvider,
      Provider<DeviceProperties> propertiesProvider,
      Provider<UpdateHolderA> updateHolderProvider, Provider<JedAITask> taskProvider,
      Provider<Handler> handlerProvider) {
    this.contextProvider = contextProvider;
    this.propertiesProvider = propertiesProvider;
    this.updateHolderProvider = updateHolderProvider;
    this.taskProvider = taskProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public final Object get() {
    return new TaskLauncher(contextProvider.get(), propertiesProvider.get(), updateHolderProvider.get(), taskProvider.get(), handlerProvider.get());  }

  public static StartCommandIntentFactory create(Provider<Context> contextProvider,
      Provider<DeviceProperties> propertiesProvider, Provider<UpdateHolderA> updateHolderProvider,
      Provider<JedAITask> taskProvider, Provider<Handler> handlerProvider) {
    return new StartCommandIntentFactory(contextProvider, propertiesProvider, updateHolderProvider, taskProvider, handlerProvider);
  }
}
