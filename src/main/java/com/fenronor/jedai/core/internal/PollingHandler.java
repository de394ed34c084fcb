/*
 * Gives PendingQueue a concrete element type of LocationUpdateListener and passes all four
 * constructor arguments to it unchanged.
 */
package com.fenronor.jedai.core.internal;

import android.os.Handler;

public final class PollingHandler extends PendingQueue<LocationUpdateListener> {
    public PollingHandler(QueueConfig queueConfig, ExtentCombiner extentCombiner, QueueCallback queueCallback, Handler handler) {
        super(queueConfig, extentCombiner, queueCallback, handler);
    }
}
