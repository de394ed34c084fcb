/*
 * Adapts a message and a branch selector to the IRunActivityHandler callback, so run hands the
 * stored message and the supplied ActivityHandler to one of two static ActivityHandler methods.
 */
package unnamed;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.IRunActivityHandler;

public final class ActivityHandlerRunner implements IRunActivityHandler {
    public final int classId;
    public final String message;

    public ActivityHandlerRunner(String str, int i) {
        this.classId = i;
        this.message = str;
    }

    @Override // com.adjust.sdk.IRunActivityHandler
    public final void run(ActivityHandler activityHandler) {
        // Selector 0 reaches V; every other value, including negatives, falls through to O.
        switch (this.classId) {
            case 0:
                ActivityHandler.V(this.message, activityHandler);
                return;
            default:
                ActivityHandler.O(this.message, activityHandler);
                return;
        }
    }
}
