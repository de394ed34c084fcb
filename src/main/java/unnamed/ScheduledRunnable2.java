/*
 * Schedules a call on one of two internal SDK objects, carrying a time, a level and an enabled
 * flag in final fields until run() executes on whatever thread runs it. Kind 0 targets the
 * thread-safe API wrapper and kind 1 the executeInternal object.
 */
package unnamed;

import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe;
import com.fenronor.jedai.core.internal.executeInternal;

/** Bridges lambda-style callback interfaces to their original target lambdas. */
public final class ScheduledRunnable2 implements Runnable {
    public final int kind;
    public final Object target;
    public final long time;
    public final int level;
    public final boolean enabled;

    /**
     * The two constructors accept the same values in different orders, with time first here and
     * last in the other, and this order is what selects kind 0.
     */
    public ScheduledRunnable2(JedAIApiWrapperThreadSafe target, long time, int level, boolean enabled) {
        this.kind = 0;
        this.target = target;
        this.time = time;
        this.level = level;
        this.enabled = enabled;
    }

    public ScheduledRunnable2(executeInternal target, int level, boolean enabled, long time) {
        this.kind = 1;
        this.target = target;
        this.level = level;
        this.enabled = enabled;
        this.time = time;
    }

    /**
     * Each branch passes the values in its callee's own order, with time before level for the
     * wrapper and after the flag for executeInternal.
     */
    public final void run() {
        switch (kind) {
            case 0:
                JedAIApiWrapperThreadSafe.u((JedAIApiWrapperThreadSafe) target, time, level, enabled);
                return;
            default:
                executeInternal.b((executeInternal) target, level, enabled, time);
                return;
        }
    }
}
