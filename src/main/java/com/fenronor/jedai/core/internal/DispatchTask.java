/*
 * Runnable that carries one target and one payload and, when run, sends them to the static
 * dispatcher picked by type: 0 sensor event, 1 GNSS status, 2 location, and any other value an
 * intent relay. The casts happen only in run, so a type that does not match its payload fails with
 * ClassCastException on the handler thread, not where the task was built.
 */
package com.fenronor.jedai.core.internal;

import android.content.Intent;
import android.hardware.SensorEvent;
import android.location.Location;

import androidx.core.location.GnssStatusCompat;

public final class DispatchTask implements Runnable {
    public final int type;
    public final Object target;
    public final Object payload;

    public DispatchTask(Object target, Object payload, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int index = this.type;
        if (index == 0) {
            SensorDispatcher$5.dispatchSensorChanged((ComparableHandlerEntry) this.target, (SensorEvent) this.payload);
        } else if (index == 1) {
            GnssStatusHolder$1.dispatchSatelliteStatus((ComparableHandlerEntry) this.target, (GnssStatusCompat) this.payload);
        } else if (index == 2) {
            LocationEventDispatcher.notifyLocationChanged((ComparableHandlerEntry) this.target, (Location) this.payload);
        } else {
            IntentRelay$1.relay((IntentRelay$1) this.target, (Intent) this.payload);
        }
    }
}
