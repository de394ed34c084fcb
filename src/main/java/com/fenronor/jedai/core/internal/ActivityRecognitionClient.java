/*
 * Dagger factory for ActivityRecognitionApi. It holds five providers: task scheduler, Handler,
 * system time, type setting and Context. On each get call it reads all five and passes them to a
 * new ActivityRecognitionApi. Whether the injected objects are fresh or reused is up to the
 * providers, not this class. The constructor is private, so create is the only entry point.
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;
import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivityRecognitionClient implements Factory<ActivityRecognitionApi> {
  private final Provider<TaskScheduler> taskSchedulerProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<com.fenronor.jedai.core.common.SystemTime> timeProvider;

  private final Provider<TypeSetting> typeProvider;

  private final Provider<Context> contextProvider;

  private ActivityRecognitionClient(
      Provider<TaskScheduler> taskSchedulerProvider,
      Provider<Handler> handlerProvider,
      Provider<com.fenronor.jedai.core.common.SystemTime> timeProvider,
      Provider<TypeSetting> typeProvider,
      Provider<Context> contextProvider) {
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.handlerProvider = handlerProvider;
    this.timeProvider = timeProvider;
    this.typeProvider = typeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityRecognitionApi get() {
    // The values are passed by position in the same order as the constructor parameters, so a
    // change to ActivityRecognitionApi's parameter order must be matched here and in create.
    return new ActivityRecognitionApi(
        taskSchedulerProvider.get(),
        handlerProvider.get(),
        timeProvider.get(),
        typeProvider.get(),
        contextProvider.get());
  }

  /**
   * Only stores the providers; none of them is read until get is called.
   */
  public static ActivityRecognitionClient create(
      Provider<TaskScheduler> taskSchedulerProvider,
      Provider<Handler> handlerProvider,
      Provider<com.fenronor.jedai.core.common.SystemTime> timeProvider,
      Provider<TypeSetting> typeProvider,
      Provider<Context> contextProvider) {
    return new ActivityRecognitionClient(taskSchedulerProvider, handlerProvider, timeProvider, typeProvider, contextProvider);
  }
}
