/*
 * Dagger factory that produces a LocationController from four dependencies: DeviceProperties, the
 * platform LocationManager, a SyncHolderC and a TimerScheduler. Each get call resolves all four
 * providers and constructs a new controller, so nothing is shared between calls unless the
 * providers themselves return shared objects. The constructor is private, so the factory is only
 * obtained through the static create method, which takes the providers in the same order.
 */
package com.fenronor.jedai.core.internal;

import android.location.LocationManager;

import com.fenronor.jedai.core.common.DeviceProperties;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateBuilderFactory implements Factory {
  private final Provider<DeviceProperties> devicePropertiesProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<SyncHolderC> syncHolderCProvider;

  private final Provider<TimerScheduler> timerSchedulerProvider;

  private CreateBuilderFactory(Provider<DeviceProperties> devicePropertiesProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SyncHolderC> syncHolderCProvider, Provider<TimerScheduler> timerSchedulerProvider) {
    this.devicePropertiesProvider = devicePropertiesProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.syncHolderCProvider = syncHolderCProvider;
    this.timerSchedulerProvider = timerSchedulerProvider;
  }

  @Override
  public final Object get() {
    // Providers are resolved in the order of the LocationController constructor's parameters, and
    // none of the resolved objects is kept after the call returns.
    return new LocationController(devicePropertiesProvider.get(), locationManagerProvider.get(), syncHolderCProvider.get(), timerSchedulerProvider.get());
  }

  public static CreateBuilderFactory create(
      Provider<DeviceProperties> devicePropertiesProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SyncHolderC> syncHolderCProvider, Provider<TimerScheduler> timerSchedulerProvider) {
    return new CreateBuilderFactory(devicePropertiesProvider, locationManagerProvider, syncHolderCProvider, timerSchedulerProvider);
  }
}
