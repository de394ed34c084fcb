/*
 * Defers work for a scheduled job as a Runnable: when run, it hands the job and a callback to one
 * of two forceReschedule steps in Scheduler$State, chosen by the selector.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import scheduler.ScheduledJob;
import scheduler.Scheduler$State;

public final class ScheduledRunnable implements Runnable {
    public final int classId;
    public final Function0 callback;
    public final ScheduledJob target;

    /**
     * The job comes first and the callback second, matching the order in which both targets
     * receive them.
     */
    public ScheduledRunnable(ScheduledJob scheduledJob, Function0 function0, int i) {
        this.classId = i;
        this.target = scheduledJob;
        this.callback = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                Scheduler$State.forceReschedule$lambda$3$lambda$0(this.target, this.callback);
                return;
            default:
                Scheduler$State.forceReschedule$lambda$3$lambda$2(this.target, this.callback);
                return;
        }
    }
}
