/*
 * Packages a call to one of two static ActivityHandler methods as a Runnable: the constructor
 * captures a handler, two strings and a selector, and run later forwards those same values, so the
 * work happens on whichever thread executes it.
 */
package unnamed;

import com.adjust.sdk.ActivityHandler;

public final class ActivityHandlerTask implements Runnable {
    // selects which ActivityHandler task runs
    public final int kind;
    public final String firstArgument;
    public final String secondArgument;
    public final ActivityHandler handler;

    /**
     * Any selector other than 0 takes the default branch.
     */
    public ActivityHandlerTask(ActivityHandler activityHandler, String str, String str2, int i) {
        this.kind = i;
        this.handler = activityHandler;
        this.firstArgument = str;
        this.secondArgument = str2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ActivityHandler.W(this.firstArgument, this.secondArgument, this.handler);
                return;
            default:
                ActivityHandler activityHandler = this.handler;
                String str = this.firstArgument;
                ActivityHandler.G(str, this.secondArgument, activityHandler);
                return;
        }
    }
}
