/*
 * Binds PendingQueue to LocationUpdateListener elements and passes its four constructor arguments
 * straight to the parent, adding no behavior of its own.
 */
package com.fenronor.jedai.core.internal;

import android.os.Handler;

public final class ListenerQueue extends PendingQueue<LocationUpdateListener> {

    public ListenerQueue(PendingTasks pendingTasks, UpdateHolderC updateHolderC, ExtentCombiner extentCombiner, Handler handler) {
        super(pendingTasks, updateHolderC, extentCombiner, handler);
    }
}
