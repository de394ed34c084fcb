/*
 * Receives sensor callbacks for a SensorDispatcher and fans them out: each sensor change first
 * updates the owner's estimator with the three axis values and the timestamp, then the event is
 * posted to every registered entry's own handler, and accuracy changes are posted the same way
 * without touching the estimator.
 */
package com.fenronor.jedai.core.internal;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

final class SensorDispatcherListener implements SensorEventListener {
  private SensorDispatcher owner;

  public SensorDispatcherListener(SensorDispatcher owner) {
    this.owner = owner;
  }

  @Override
  public final void onAccuracyChanged(final Sensor sensor, final int accuracy) {
    for (final ComparableHandlerEntry entry : owner.entries) {
      entry.handler.post(() -> dispatchAccuracyChanged(entry, sensor, accuracy));
    }
  }

  @Override
  public final void onSensorChanged(final SensorEvent event) {
    // update estimations
    owner.estimator
      .update(event.values[0], event.values[1], event.values[2], event.timestamp);

    // Posting means each listener runs later on its entry's handler rather than inline in this
    // callback.
    for (final ComparableHandlerEntry entry : owner.entries) {
      entry.handler.post(() -> dispatchSensorChanged(entry, event));
    }
  }

  /**
   * Each entry's listener is cast to SensorEventListener, so an entry holding any other type
   * throws ClassCastException when its handler runs.
   */
  private static void dispatchAccuracyChanged(ComparableHandlerEntry entry,
                                              Sensor sensor,
                                              int accuracy) {
    ((SensorEventListener) entry.listener).onAccuracyChanged(sensor, accuracy);
  }

  public static void dispatchSensorChanged(ComparableHandlerEntry entry, SensorEvent event) {
    notifySensorChanged(entry, event);
  }

  private static void notifySensorChanged(ComparableHandlerEntry entry, SensorEvent event) {
    ((SensorEventListener) entry.listener).onSensorChanged(event);
  }
}
