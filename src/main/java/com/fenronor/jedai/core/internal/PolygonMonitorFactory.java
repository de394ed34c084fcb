/*
 * Dagger factory that constructs a PolygonMonitor from a cancellation listener, a timer scheduler,
 * a radius provider and a geohash encoder. Each get call pulls all four from their providers and
 * returns a new monitor.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PolygonMonitorFactory implements Factory<PolygonMonitor> {
  private final Provider<CancellationListener> listenerProvider;

  private final Provider<TimerScheduler> timerProvider;

  private final Provider<RadiusProvider> radiusProvider;

  private final Provider<GeohashEncoder> geohashProvider;

  private PolygonMonitorFactory(Provider<CancellationListener> listenerProvider,
      Provider<TimerScheduler> timerProvider, Provider<RadiusProvider> radiusProvider,
      Provider<GeohashEncoder> geohashProvider) {
    this.listenerProvider = listenerProvider;
    this.timerProvider = timerProvider;
    this.radiusProvider = radiusProvider;
    this.geohashProvider = geohashProvider;
  }

  @Override
  public PolygonMonitor get() {
    // Provider lookups happen here on each call, not in create, so the monitor receives whatever
    // instances the providers hold at that moment.
    return new PolygonMonitor(listenerProvider.get(), timerProvider.get(), radiusProvider.get(), geohashProvider.get());
  }

  public static PolygonMonitorFactory create(Provider<CancellationListener> listenerProvider,
      Provider<TimerScheduler> timerProvider, Provider<RadiusProvider> radiusProvider,
      Provider<GeohashEncoder> geohashProvider) {
    return new PolygonMonitorFactory(listenerProvider, timerProvider, radiusProvider, geohashProvider);
  }
}
