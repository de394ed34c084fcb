/*
 * Builds a SensorSource on each get call, feeding it an Android SensorManager, DeviceProperties, a
 * SystemTime, a StepEventSource and an Android Handler. create stores six providers without
 * resolving any, and get resolves them in field order. Each call returns a new instance, so a
 * shared SensorSource must come from scoping outside this class.
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;
import android.hardware.SensorManager;
import android.os.Handler;

import com.fenronor.jedai.core.common.DeviceProperties;
import com.fenronor.jedai.core.common.SystemTime;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SensorSourceFactory implements Factory<SensorSource> {
  private final Provider<Context> contextProvider;

  private final Provider<SensorManager> sensorManagerProvider;

  private final Provider<DeviceProperties> devicePropertiesProvider;

  private final Provider<SystemTime> systemTimeProvider;

  private final Provider<StepEventSource> stepEventSourceProvider;

  private final Provider<Handler> handlerProvider;

  /**
   * The constructor is private, so create is the only way to obtain the factory. Assigning the six
   * provider fields is its only work.
   */
  private SensorSourceFactory(Provider<Context> contextProvider,
      Provider<SensorManager> sensorManagerProvider,
      Provider<DeviceProperties> devicePropertiesProvider,
      Provider<SystemTime> systemTimeProvider,
      Provider<StepEventSource> stepEventSourceProvider, Provider<Handler> handlerProvider) {
    this.contextProvider = contextProvider;
    this.sensorManagerProvider = sensorManagerProvider;
    this.devicePropertiesProvider = devicePropertiesProvider;
    this.systemTimeProvider = systemTimeProvider;
    this.stepEventSourceProvider = stepEventSourceProvider;
    this.handlerProvider = handlerProvider;
  }

  public static SensorSourceFactory create(Provider<Context> contextProvider,
      Provider<SensorManager> sensorManagerProvider,
      Provider<DeviceProperties> devicePropertiesProvider,
      Provider<SystemTime> systemTimeProvider,
      Provider<StepEventSource> stepEventSourceProvider,
      Provider<Handler> handlerProvider) {
    return new SensorSourceFactory(contextProvider, sensorManagerProvider, devicePropertiesProvider, systemTimeProvider, stepEventSourceProvider, handlerProvider);
  }

  @Override
  public final SensorSource get() {
    // The context is resolved but not passed to the sensor source.
    contextProvider.get();
    // A throw from any of these five providers escapes get before SensorSource is constructed.
    // Because arguments are evaluated left to right, the Handler is resolved last.
    return new SensorSource(sensorManagerProvider.get(), devicePropertiesProvider.get(), systemTimeProvider.get(), stepEventSourceProvider.get(), handlerProvider.get());
  }
}
