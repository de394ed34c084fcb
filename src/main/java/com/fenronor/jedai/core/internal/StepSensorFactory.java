/*
 * Dagger factory holding seven providers, among them the SensorManager, SystemTime and a Handler;
 * each get call reads all seven and passes them, in constructor order, to a new Lazy. create wraps
 * the private constructor and only stores the providers, so nothing is looked up before get.
 */
package com.fenronor.jedai.core.internal;

import android.hardware.SensorManager;
import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StepSensorFactory implements Factory {
  private final Provider<SensorManager> sensorManager;

  private final Provider<com.fenronor.jedai.core.common.DeviceProperties> deviceProperties;

  private final Provider<com.fenronor.jedai.core.common.SystemTime> systemTime;

  private final Provider<DataProvider> dataProvider;

  private final Provider<com.fenronor.jedai.core.service.JedAITask> jedAITask;

  private final Provider<PassiveStepDispatcher> passiveStepDispatcher;

  private final Provider<Handler> handler;

  /**
   * Stores the providers without calling them; any failure from a provider appears at get time.
   */
  private StepSensorFactory(Provider<SensorManager> sensorManager,
      Provider<com.fenronor.jedai.core.common.DeviceProperties> deviceProperties,
      Provider<com.fenronor.jedai.core.common.SystemTime> systemTime,
      Provider<DataProvider> dataProvider,
      Provider<com.fenronor.jedai.core.service.JedAITask> jedAITask,
      Provider<PassiveStepDispatcher> passiveStepDispatcher,
      Provider<Handler> handler) {  this.sensorManager = sensorManager;
    this.deviceProperties = deviceProperties;
    this.systemTime = systemTime;
    this.dataProvider = dataProvider;
    this.jedAITask = jedAITask;
    this.passiveStepDispatcher = passiveStepDispatcher;
    this.handler = handler;
  }

  public static StepSensorFactory create(Provider<SensorManager> sensorManager,
      Provider<com.fenronor.jedai.core.common.DeviceProperties> deviceProperties,
      Provider<com.fenronor.jedai.core.common.SystemTime> systemTime,
      Provider<DataProvider> dataProvider,
      Provider<com.fenronor.jedai.core.service.JedAITask> jedAITask,
      Provider<PassiveStepDispatcher> passiveStepDispatcher,
      Provider<Handler> handler) {      return new StepSensorFactory(sensorManager, deviceProperties, systemTime, dataProvider, jedAITask, passiveStepDispatcher, handler);
  }

  /**
   * Returns a new Lazy per call, typed as Object because Factory is raw, so callers cast it. Every
   * call pulls fresh values from all seven providers, so whether those values are shared depends
   * on the providers, not on this factory.
   */
  @Override public final Object get() {      return new Lazy(sensorManager.get(), deviceProperties.get(), systemTime.get(), dataProvider.get(), jedAITask.get(), passiveStepDispatcher.get(), handler.get());  }

}
