/*
 * Supplies SensorController instances to Dagger, building a new controller on every get call from
 * a SensorManager and a SensorDispatcher fetched from their providers at that moment.
 */
package com.fenronor.jedai.core.internal;

import android.hardware.SensorManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContinueWithFactory implements Factory<SensorController> {
  private final Provider<SensorManager> sensorManagerProvider;

  private final Provider<SensorDispatcher> sensorDispatcherProvider;

  private ContinueWithFactory(Provider<SensorManager> sensorManagerProvider,
      Provider<SensorDispatcher> sensorDispatcherProvider) {
    this.sensorManagerProvider = sensorManagerProvider;
    this.sensorDispatcherProvider = sensorDispatcherProvider;
  }

  @Override
  public SensorController get() {
    // Providers are read only here, not in create, so nothing is fetched until a controller is
    // requested.
    return new SensorController(sensorManagerProvider.get(), sensorDispatcherProvider.get());
  }

  public static ContinueWithFactory create(Provider<SensorManager> sensorManagerProvider,
      Provider<SensorDispatcher> sensorDispatcherProvider) {
    return new ContinueWithFactory(sensorManagerProvider, sensorDispatcherProvider);
  }
}
