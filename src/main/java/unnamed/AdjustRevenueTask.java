/*
 * Defers an ad-revenue hand-off as a Runnable. The constructor captures an ActivityHandler, an
 * AdjustAdRevenue and a selector, and run passes both objects to one of two static ActivityHandler
 * methods.
 */
package unnamed;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustAdRevenue;

public final class AdjustRevenueTask implements Runnable {

    public final int type;

    public final ActivityHandler handler;

    public final AdjustAdRevenue revenue;

    public AdjustRevenueTask(ActivityHandler activityHandler, AdjustAdRevenue adjustAdRevenue, int i) {
        this.type = i;
        this.handler = activityHandler;
        this.revenue = adjustAdRevenue;
    }

    @Override
    public final void run() {
        // Selector 0 calls r. Any other value, including negatives, falls through to q.
        switch (this.type) {
            case 0:
                ActivityHandler.r(this.handler, this.revenue);
                return;
            default:
                ActivityHandler.q(this.handler, this.revenue);
                return;
        }
    }
}
