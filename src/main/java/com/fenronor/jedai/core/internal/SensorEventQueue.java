/*
 * PendingQueue of SensorEventListener that passes a SensorEventList, SensorDispatcher,
 * HypothesisCombiner and Handler to its superclass constructor and adds nothing more.
 */
package com.fenronor.jedai.core.internal;

import android.hardware.SensorEventListener;
import android.os.Handler;

public final class SensorEventQueue extends PendingQueue<SensorEventListener> {
    public SensorEventQueue(SensorEventList sensorEventList, SensorDispatcher sensorDispatcher, HypothesisCombiner combiner, Handler handler) {
        super(sensorEventList, sensorDispatcher, combiner, handler);
    }
}
