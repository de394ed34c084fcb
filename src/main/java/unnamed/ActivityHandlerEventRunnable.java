/*
 * Runnable that holds an ActivityHandler and an AdjustEvent and passes both, when run, to one of
 * two static ActivityHandler methods chosen by the variant fixed at construction.
 */
package unnamed;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustEvent;

public final class ActivityHandlerEventRunnable implements Runnable {
    public final int variant;
    public final ActivityHandler handler;
    public final AdjustEvent event;

    public ActivityHandlerEventRunnable(ActivityHandler activityHandler, AdjustEvent adjustEvent, int i) {
        this.variant = i;
        this.handler = activityHandler;
        this.event = adjustEvent;
    }

    @Override
    public final void run() {
        // Variant 0 goes to v, and every other value, not only 1, goes to N.
        switch (this.variant) {
            case 0:
                ActivityHandler.v(this.handler, this.event);
                return;
            default:
                ActivityHandler.N(this.handler, this.event);
                return;
        }
    }
}
