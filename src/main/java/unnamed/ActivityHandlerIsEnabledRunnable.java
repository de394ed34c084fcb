/*
 * Bundles an ActivityHandler, an OnIsEnabledListener and an int selector into a Runnable, so one
 * of three static ActivityHandler methods can run later with both stored references as its
 * arguments.
 */
package unnamed;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.OnIsEnabledListener;

public final class ActivityHandlerIsEnabledRunnable implements Runnable {
    // Selects which handler call run() performs.
    public final int switching_field;
    public final ActivityHandler handler;
    public final OnIsEnabledListener listener;

    public ActivityHandlerIsEnabledRunnable(ActivityHandler activityHandler, OnIsEnabledListener onIsEnabledListener, int i) {
        this.switching_field = i;
        this.handler = activityHandler;
        this.listener = onIsEnabledListener;
    }

    @Override
    public final void run() {
        // Only 0 and 1 are matched; any other value, e.g. 2 or -1, runs f.
        switch (this.switching_field) {
            case 0:
                ActivityHandler.J(this.handler, this.listener);
                return;
            case 1:
                ActivityHandler.b(this.handler, this.listener);
                return;
            default:
                ActivityHandler.f(this.handler, this.listener);
                return;
        }
    }
}
