/*
 * A Dagger factory that builds a new SyncScheduler on each get() call from device properties, the
 * location manager, a SyncHolderD and a Handler. Instances come only from create(), because the
 * constructor is private. Each call resolves all four providers again.
 */
package com.fenronor.jedai.core.internal;

import android.location.LocationManager;
import android.os.Handler;

import com.fenronor.jedai.core.common.DeviceProperties;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SyncSchedulerFactory implements Factory {
  private final Provider<DeviceProperties> devicePropertiesProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<SyncHolderD> syncHolderProvider;

  private final Provider<Handler> handlerProvider;

  private SyncSchedulerFactory(Provider<DeviceProperties> devicePropertiesProvider,
      Provider<LocationManager> locationManagerProvider, Provider<SyncHolderD> syncHolderProvider,
      Provider<Handler> handlerProvider) {
    this.devicePropertiesProvider = devicePropertiesProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.syncHolderProvider = syncHolderProvider;
    this.handlerProvider = handlerProvider;
  }

  public static SyncSchedulerFactory create(
      Provider<DeviceProperties> devicePropertiesProvider,
      Provider<LocationManager> locationManagerProvider, Provider<SyncHolderD> syncHolderProvider,
      Provider<Handler> handlerProvider) {
    return new SyncSchedulerFactory(devicePropertiesProvider, locationManagerProvider, syncHolderProvider, handlerProvider);
  }

  @Override
  public final Object get() {
    // Values are fetched in the order the SyncScheduler constructor takes them. A Handler that is
    // shared or fresh depends on its binding, not on this factory.
    DeviceProperties devProp = devicePropertiesProvider.get();
    LocationManager locationManager = locationManagerProvider.get();
    SyncHolderD syncHolder = syncHolderProvider.get();
    Handler handler = handlerProvider.get();
    return new SyncScheduler(devProp, locationManager, syncHolder, handler);
  }
}
