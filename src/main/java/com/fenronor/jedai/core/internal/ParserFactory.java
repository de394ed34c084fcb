package com.fenronor.jedai.core.internal;

import android.location.LocationManager;

import com.fenronor.jedai.core.common.DeviceProperties;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ParserFactory implements Factory {
  private final Provider<DeviceProperties> propertiesProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<SyncHolderB> syncHolderProvider;

  private final Provider<TimerScheduler> timerProvider;

  private ParserFactory(Provider<DeviceProperties> propertiesProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SyncHolderB> syncHolderProvider, Provider<TimerScheduler> timerProvider) {
    this.propertiesProvider = propertiesProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.syncHolderProvider = syncHolderProvider;
    this.timerProvider = timerProvider;
  }

  @Override
  public final Object get() {
    return new LocationTracker(propertiesProvider.get(), locationManagerProvider.get(), syncHolderProvider.get(), timerProvider.get());  }

  public static ParserFactory create(
      Provider<DeviceProperties> propertiesProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SyncHolderB> syncHolderProvider, Provider<TimerScheduler> timerProvider) {
    return new ParserFactory(propertiesProvider, locationManagerProvider, syncHolderProvider, timerProvider);
  }
}
