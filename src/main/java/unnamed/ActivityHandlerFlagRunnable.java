/*
 * Wraps an ActivityHandler, a boolean and a variant number in a Runnable, so that one of nine
 * static ActivityHandler methods can run later. The constructor sets the three fields once. run
 * only reads them and passes the handler and the flag unchanged to the method that the variant
 * picks.
 */
package unnamed;

import com.adjust.sdk.ActivityHandler;

public final class ActivityHandlerFlagRunnable implements Runnable {
    public final int variant;
    public final ActivityHandler handler;
    public final boolean flag;

    public ActivityHandlerFlagRunnable(ActivityHandler activityHandler, boolean flag, int variant) {
        this.variant = variant;
        this.handler = activityHandler;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Variants 0 to 7 each pick one method. Any other value, negative or above 7, falls to
        // default and calls e, so an out-of-range variant is never rejected.
        switch (this.variant) {
            case 0:
                ActivityHandler.k(this.handler, this.flag);
                return;
            case 1:
                ActivityHandler.l(this.handler, this.flag);
                return;
            case 2:
                ActivityHandler.n(this.handler, this.flag);
                return;
            case 3:
                ActivityHandler.p(this.handler, this.flag);
                return;
            case 4:
                ActivityHandler.c(this.handler, this.flag);
                return;
            case 5:
                ActivityHandler.T(this.handler, this.flag);
                return;
            case 6:
                ActivityHandler.R(this.handler, this.flag);
                return;
            case 7:
                ActivityHandler.Z(this.handler, this.flag);
                return;
            default:
                ActivityHandler.e(this.handler, this.flag);
                return;
        }
    }
}
