/*
 * Binds the generic PendingQueue to LocationUpdateListener, passing its three collaborators and
 * the Android Handler straight to the parent constructor.
 */
package com.fenronor.jedai.core.internal;

import android.os.Handler;

public final class PendingLocationQueue extends PendingQueue<LocationUpdateListener> {

    public PendingLocationQueue(ByteStringChecker firstToRun,
                                SyncHolderB refuelAnalyzer,
                                ExtentCombiner runQueueOfPomHandler,
                                Handler handler) {
        super(firstToRun, refuelAnalyzer, runQueueOfPomHandler, handler);
    }
}
