/*
 * Pending queue for GNSS status callbacks that passes its config, holder, scheduler and handler
 * unchanged to PendingQueue.
 */
package com.fenronor.jedai.core.internal;

import android.os.Handler;

import androidx.core.location.GnssStatusCompat;

public final class GnssStatusRegistry extends PendingQueue<GnssStatusCompat.Callback> {
    public GnssStatusRegistry(QueueConfig queueConfig, GnssStatusHolder gnssStatusHolder, Scheduler2 scheduler2, Handler handler) {
        super(queueConfig, gnssStatusHolder, scheduler2, handler);
    }
}
