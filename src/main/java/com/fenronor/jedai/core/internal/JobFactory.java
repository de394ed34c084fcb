/*
 * Dagger factory that builds a ForegroundServiceController from a TrackingLifecycle, a
 * ForegroundServiceController2 and a SystemTime. Each of these is resolved again on each get call.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JobFactory implements Factory<ForegroundServiceController> {
  private final Provider<TrackingLifecycle> apiProvider;

  private final Provider<ForegroundServiceController2> managerProvider;

  private final Provider<com.fenronor.jedai.core.common.SystemTime> timeProvider;

  private JobFactory(
      Provider<TrackingLifecycle> apiProvider,
      Provider<ForegroundServiceController2> managerProvider,
      Provider<com.fenronor.jedai.core.common.SystemTime> timeProvider) {
    this.apiProvider = apiProvider;
    this.managerProvider = managerProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public ForegroundServiceController get() {
    // A new controller on every call; callers needing one shared instance must scope this binding.
    return new ForegroundServiceController(apiProvider.get(), managerProvider.get(), timeProvider.get());
  }

  public static JobFactory create(
      Provider<TrackingLifecycle> apiProvider,
      Provider<ForegroundServiceController2> managerProvider,
      Provider<com.fenronor.jedai.core.common.SystemTime> timeProvider) {
    // Only stores the providers; the private constructor makes this the single entry point.
    return new JobFactory(apiProvider, managerProvider, timeProvider);
  }
}
