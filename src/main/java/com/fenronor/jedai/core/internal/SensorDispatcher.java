package com.fenronor.jedai.core.internal;

import android.hardware.SensorEventListener;

/**
 * Sensor events dispatcher class
 */
public final class SensorDispatcher extends ListenerRegistry {
  private final SensorEventListener listener;

  public SensorDispatcher(MotionEstimator provider) {
    super(provider);
    listener = new SensorDispatcherListener(this);
  }

  /**
   * Returns sensor manager's listener reference
   *
   * @return listener instance
   */
  @Override
  public final Object getListener() {
    return listener;
  }
}
