/*
 * Dagger factory for JedAITask that delegates to ServiceModule.provideJedAITask. The
 * PlaybackConfig is resolved right away, but the foreground task and the configurator are wrapped
 * in DoubleCheck.lazy. As a result, each is built only when its Lazy is first read and is cached
 * inside that Lazy from then on.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.playback.PlaybackConfig;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class JedAITaskFactory implements Factory<com.fenronor.jedai.core.service.JedAITask> {
  private final ServiceModule module;

  private final Provider<PlaybackConfig> configProvider;

  private final Provider<ForegroundAwareTask> foregroundTaskProvider;

  private final Provider<TaskConfigurator> configuratorProvider;

  private JedAITaskFactory(ServiceModule module, Provider<PlaybackConfig> configProvider,
      Provider<ForegroundAwareTask> foregroundTaskProvider,
      Provider<TaskConfigurator> configuratorProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.foregroundTaskProvider = foregroundTaskProvider;
    this.configuratorProvider = configuratorProvider;
  }

  @Override
  public com.fenronor.jedai.core.service.JedAITask get() {
    // New Lazy wrappers are made on each get call, so that caching holds per returned task and not
    // across calls.
    return provideTask(module, configProvider.get(), DoubleCheck.lazy(foregroundTaskProvider), DoubleCheck.lazy(configuratorProvider));
  }

  public static JedAITaskFactory create(ServiceModule module, Provider<PlaybackConfig> configProvider,
      Provider<ForegroundAwareTask> foregroundTaskProvider,
      Provider<TaskConfigurator> configuratorProvider) {
    return new JedAITaskFactory(module, configProvider, foregroundTaskProvider, configuratorProvider);
  }

  /**
   * Static so it can be called without a factory instance; a null result from the module throws
   * NullPointerException through checkNotNullFromProvides.
   */
  public static com.fenronor.jedai.core.service.JedAITask provideTask(ServiceModule instance,
      PlaybackConfig config, dagger.Lazy<ForegroundAwareTask> foregroundTaskProvider,
      dagger.Lazy<TaskConfigurator> configuratorProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideJedAITask(config, foregroundTaskProvider, configuratorProvider));
  }
}
