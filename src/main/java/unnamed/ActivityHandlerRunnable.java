/*
 * Bundles an ActivityHandler, an AdjustDeeplink and a long into a Runnable, so the three can be
 * handed to code that runs it later. When run, it passes all three to one of four static
 * ActivityHandler methods, chosen by type.
 */
package unnamed;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustDeeplink;

public final class ActivityHandlerRunnable implements Runnable {
    public final int type;
    public final ActivityHandler handler;
    public final AdjustDeeplink deeplink;
    public final long delay;

    public ActivityHandlerRunnable(ActivityHandler activityHandler, AdjustDeeplink adjustDeeplink, long j, int i) {
        this.type = i;
        this.handler = activityHandler;
        this.deeplink = adjustDeeplink;
        this.delay = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Types 0, 1 and 2 each pick their own method. Any other value, negatives included, falls
        // through to X.
        switch (this.type) {
            case 0:
                ActivityHandler.I(this.handler, this.deeplink, this.delay);
                return;
            case 1:
                ActivityHandler.A(this.handler, this.deeplink, this.delay);
                return;
            case 2:
                ActivityHandler.x(this.handler, this.deeplink, this.delay);
                return;
            default:
                ActivityHandler.X(this.handler, this.deeplink, this.delay);
                return;
        }
    }
}
