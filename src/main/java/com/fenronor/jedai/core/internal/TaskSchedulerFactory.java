/*
 * Builds a scheduler through PlaybackComponentFactory.createScheduler. The PlaybackConfig is
 * fetched on each get(), while the notifier source and timer factory arrive as Lazy wrappers that
 * call their providers only when first used.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.playback.PlaybackConfig;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TaskSchedulerFactory implements Factory {
  private final PlaybackComponentFactory componentFactory;

  private final Provider<PlaybackConfig> configProvider;

  private final Provider<NotifierSource> notifierProvider;

  private final Provider<TimerFactory> timerProvider;

  private TaskSchedulerFactory(PlaybackComponentFactory componentFactory,
      Provider<PlaybackConfig> configProvider, Provider<NotifierSource> notifierProvider,
      Provider<TimerFactory> timerProvider) {
    this.componentFactory = componentFactory;
    this.configProvider = configProvider;
    this.notifierProvider = notifierProvider;
    this.timerProvider = timerProvider;
  }

  @Override
  public final Object get() {
    // A fresh Lazy is made per call, so each scheduler caches its own notifier and timer. If
    // createScheduler returns null, checkNotNullFromProvides throws instead of returning it.
    return Preconditions.checkNotNullFromProvides(componentFactory.createScheduler(configProvider.get(), DoubleCheck.lazy(notifierProvider), DoubleCheck.lazy(timerProvider)));
  }

  public static TaskSchedulerFactory create(PlaybackComponentFactory componentFactory,
      Provider<PlaybackConfig> configProvider, Provider<NotifierSource> notifierProvider,
      Provider<TimerFactory> timerProvider) {
    return new TaskSchedulerFactory(componentFactory, configProvider, notifierProvider, timerProvider);
  }
}
