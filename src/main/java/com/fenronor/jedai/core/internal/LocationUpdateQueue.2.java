package com.fenronor.jedai.core.internal;

import android.os.Handler;

/**
 * Adds nothing to PendingQueue except fixing its element type to LocationUpdateListener.
 */
public final class LocationUpdateQueue extends PendingQueue<LocationUpdateListener> {
    public LocationUpdateQueue(QueueOwner owner, UpdateHolder mgr,
                               ExtentCombiner cbr, Handler postHandler) {
        super(owner, mgr, cbr, postHandler);
    }
}
