/*
 * Builds a playback session through PlaybackComponentFactory.createSession. The config is resolved
 * on every get(), but the task scheduler and playback API are passed as Lazy wrappers, so neither
 * is fetched until the session first asks for it.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.playback.PlaybackConfig;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PlaybackSessionFactory implements Factory {
  private final PlaybackComponentFactory componentFactory;

  private final Provider<PlaybackConfig> configProvider;

  private final Provider<JedaiTaskScheduler> schedulerProvider;

  private final Provider<PlaybackApi> apiProvider;

  private PlaybackSessionFactory(PlaybackComponentFactory componentFactory,
      Provider<PlaybackConfig> configProvider, Provider<JedaiTaskScheduler> schedulerProvider,
      Provider<PlaybackApi> apiProvider) {
    this.componentFactory = componentFactory;
    this.configProvider = configProvider;
    this.schedulerProvider = schedulerProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public final Object get() {
    // DoubleCheck.lazy caches the first value, so each session fetches its scheduler and API at
    // most once. A new Lazy is made per get(), so separate sessions do not share that cache.
    return Preconditions.checkNotNullFromProvides(componentFactory.createSession(configProvider.get(), DoubleCheck.lazy(schedulerProvider), DoubleCheck.lazy(apiProvider)));
  }

  public static PlaybackSessionFactory create(PlaybackComponentFactory componentFactory,
      Provider<PlaybackConfig> configProvider, Provider<JedaiTaskScheduler> schedulerProvider,
      Provider<PlaybackApi> apiProvider) {
    return new PlaybackSessionFactory(componentFactory, configProvider, schedulerProvider, apiProvider);
  }
}
