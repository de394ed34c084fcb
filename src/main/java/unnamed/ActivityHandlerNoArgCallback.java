/*
 * Adapts the IRunActivityHandler callback to one of two static ActivityHandler entry points,
 * chosen by the selector fixed at construction.
 */
package unnamed;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.IRunActivityHandler;

public final class ActivityHandlerNoArgCallback implements IRunActivityHandler {
    public final int type;

    public ActivityHandlerNoArgCallback(int i) {
        this.type = i;
    }

    @Override
    public final void run(ActivityHandler activityHandler) {
        // Selector 0 calls K; any other value, not only 1, falls through to m.
        switch (this.type) {
            case 0:
                ActivityHandler.K(activityHandler);
                return;
            default:
                ActivityHandler.m(activityHandler);
                return;
        }
    }
}
