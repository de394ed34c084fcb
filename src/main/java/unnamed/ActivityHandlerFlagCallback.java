/*
 * Wraps a fixed boolean in an IRunActivityHandler callback. When run with an ActivityHandler, it
 * passes that handler and the flag to one of two static targets, picked by the mode set at
 * construction.
 */
package unnamed;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustInstance;
import com.adjust.sdk.IRunActivityHandler;

public final class ActivityHandlerFlagCallback implements IRunActivityHandler {
    public final int mode;
    public final boolean enabled;

    /**
     * Only mode 0 is distinguished; every other value, including negatives, selects the
     * AdjustInstance target.
     */
    public ActivityHandlerFlagCallback(boolean z, int i) {
        this.mode = i;
        this.enabled = z;
    }

    @Override
    public final void run(ActivityHandler activityHandler) {
        switch (this.mode) {
            case 0:
                ActivityHandler.L(activityHandler, this.enabled);
                return;
            default:
                AdjustInstance.a(activityHandler, this.enabled);
                return;
        }
    }
}
