/*
 * PendingQueue specialized to ActivityTransitionListener that passes its ID, dispatcher, scheduler
 * and handler straight to the superclass and adds nothing else.
 */
package com.fenronor.jedai.core.internal;

import android.os.Handler;

public final class ReporterImpl extends PendingQueue<ActivityTransitionListener> {
    public ReporterImpl(QueueId id, ActivityTransitionDispatcher dispatcher, QueueScheduler scheduler, Handler handler) {
        super(id, dispatcher, scheduler, handler);
    }
}
