/*
 * Queues a no-argument call on one ActivityHandler as a Runnable. run() passes the stored handler
 * to one of nine static ActivityHandler methods, and kind picks which one.
 */
package unnamed;

import com.adjust.sdk.ActivityHandler;

public final class ActivityHandlerNoArgRunnable implements Runnable {
    /**
     * Values 0 through 7 each select their own method. Any other value, such as 8 or -1, falls to
     * the default branch and calls Q.
     */
    public final int kind;
    /**
     * Passed unchanged as the only argument to whichever method kind picks; run() does no null
     * check of its own.
     */
    public final ActivityHandler handler;

    public ActivityHandlerNoArgRunnable(ActivityHandler activityHandler, int kind) {
        this.kind = kind;
        this.handler = activityHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ActivityHandler.B(this.handler);
                break;
            case 1:
                ActivityHandler.i(this.handler);
                break;
            case 2:
                ActivityHandler.y(this.handler);
                break;
            case 3:
                ActivityHandler.P(this.handler);
                break;
            case 4:
                ActivityHandler.j(this.handler);
                break;
            case 5:
                ActivityHandler.C(this.handler);
                break;
            case 6:
                ActivityHandler.u(this.handler);
                break;
            case 7:
                ActivityHandler.a(this.handler);
                break;
            default:
                ActivityHandler.Q(this.handler);
                break;
        }
    }
}
