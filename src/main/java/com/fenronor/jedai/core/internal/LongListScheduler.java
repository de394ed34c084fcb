/*
 * PendingQueue of StepListener, fed by a LongList and a StepDispatcher, that only forwards its
 * constructor arguments.
 */
package com.fenronor.jedai.core.internal;

import android.os.Handler;

public final class LongListScheduler extends PendingQueue<StepListener> {
    public LongListScheduler(LongList longList, StepDispatcher stepDispatcher, Scheduler2 scheduler2, Handler handler) {
        super(longList, stepDispatcher, scheduler2, handler);
    }
}
