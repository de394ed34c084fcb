/*
 * A Dagger factory that builds a new SensorSnapshot on each get() call from the sensor manager,
 * device properties, system time and task providers. Instances come only from create(), because
 * the constructor is private. Each call resolves its providers again, so the snapshot sees
 * whatever instances their bindings return at that moment.
 */
package com.fenronor.jedai.core.internal;

import android.hardware.SensorManager;

import com.fenronor.jedai.core.common.DeviceProperties;
import com.fenronor.jedai.core.common.SystemTime;
import com.fenronor.jedai.core.service.JedAITask;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SensorSnapshotFactory implements Factory {
  private final Provider<SensorManager> sensorManagerProvider;

  private final Provider<DeviceProperties> devicePropertiesProvider;

  private final Provider<SystemTime> systemTimeProvider;

  private final Provider<StepDispatcher> stepDispatcherProvider;

  private final Provider<JedAITask> jedAITaskProvider;

  private SensorSnapshotFactory(Provider<SensorManager> sensorManagerProvider,
      Provider<DeviceProperties> devicePropertiesProvider,
      Provider<SystemTime> systemTimeProvider, Provider<StepDispatcher> stepDispatcherProvider,
      Provider<JedAITask> jedAITaskProvider) {
    this.sensorManagerProvider = sensorManagerProvider;
    this.devicePropertiesProvider = devicePropertiesProvider;
    this.systemTimeProvider = systemTimeProvider;
    this.stepDispatcherProvider = stepDispatcherProvider;
    this.jedAITaskProvider = jedAITaskProvider;
  }

  public static SensorSnapshotFactory create(Provider<SensorManager> sensorManagerProvider,
      Provider<DeviceProperties> devicePropertiesProvider,
      Provider<SystemTime> systemTimeProvider, Provider<StepDispatcher> stepDispatcherProvider,
      Provider<JedAITask> jedAITaskProvider) {
    return new SensorSnapshotFactory(sensorManagerProvider, devicePropertiesProvider, systemTimeProvider, stepDispatcherProvider, jedAITaskProvider);
  }

  @Override
  public final Object get() {
    // Providers are queried one at a time in a fixed order, so any side effects of their creation
    // also happen in that order.
    SensorManager sensorManager = sensorManagerProvider.get();
    DeviceProperties devProp = devicePropertiesProvider.get();
    SystemTime systemTime = systemTimeProvider.get();
    stepDispatcherProvider.get();
    JedAITask task = jedAITaskProvider.get();
    return new SensorSnapshot(sensorManager, devProp, systemTime, task);
  }
}
