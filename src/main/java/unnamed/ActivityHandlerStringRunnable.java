/*
 * Packages an ActivityHandler and a String into a Runnable so one of three static ActivityHandler
 * calls can run on them later. The caseId set at construction picks the call, and both values are
 * passed to it unchanged.
 */
package unnamed;

import com.adjust.sdk.ActivityHandler;

public final class ActivityHandlerStringRunnable implements Runnable {
    // selects which handler call run() forwards to
    public final int caseId;
    public final ActivityHandler handler;
    public final String value;

    public ActivityHandlerStringRunnable(ActivityHandler activityHandler, String str, int i) {
        this.caseId = i;
        this.handler = activityHandler;
        this.value = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0:
                ActivityHandler.o(this.value, this.handler);
                return;
            case 1:
                ActivityHandler.d(this.value, this.handler);
                return;
            // Any caseId other than 0 or 1, negatives included, reaches this branch.
            default:
                ActivityHandler.h(this.value, this.handler);
                return;
        }
    }
}
