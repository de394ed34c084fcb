/*
 * PendingQueue of StepListener, fed by a Lazy and a PassiveStepDispatcher, that only forwards its
 * constructor arguments.
 */
package com.fenronor.jedai.core.internal;

import android.os.Handler;

public final class LazyScheduler extends PendingQueue<StepListener> {
    public LazyScheduler(Lazy lazy, PassiveStepDispatcher passiveStepDispatcher, Scheduler2 scheduler2, Handler handler) {
        super(lazy, passiveStepDispatcher, scheduler2, handler);
    }
}
