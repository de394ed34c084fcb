/*
 * Wraps two strings and a selector into a callback that receives an ActivityHandler when run. It
 * passes both strings and that handler to one of two static ActivityHandler methods.
 */
package unnamed;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.IRunActivityHandler;

public final class ActivityHandlerTwoStringCallback implements IRunActivityHandler {
    public final int kind;
    public final String first;
    public final String second;

    public ActivityHandlerTwoStringCallback(String first, String second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run(ActivityHandler handler) {
        // Only kind 0 selects ActivityHandler.z. Every other value, negatives included, falls
        // through to ActivityHandler.t.
        switch (kind) {
            case 0:
                ActivityHandler.z(first, second, handler);
                return;
            default:
                ActivityHandler.t(first, second, handler);
                return;
        }
    }
}
