/*
 * Wraps a deferred call to the Adjust SDK's ActivityHandler, carrying one Play Store subscription
 * to whichever thread runs it; the selector picks between two static handler methods, and each
 * gets the same handler and subscription.
 */
package unnamed;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustPlayStoreSubscription;

public final class AdjustSubscriptionRunnable implements Runnable {
    public final ActivityHandler handler;
    public final AdjustPlayStoreSubscription subscription;
    public final int selector;

    public AdjustSubscriptionRunnable(ActivityHandler activityHandler, AdjustPlayStoreSubscription adjustPlayStoreSubscription, int i) {
        this.selector = i;
        this.handler = activityHandler;
        this.subscription = adjustPlayStoreSubscription;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only selector 0 reaches E; every other value, negative ones included, falls to w.
        switch (this.selector) {
            case 0:
                ActivityHandler.E(this.handler, this.subscription);
                return;
            default:
                ActivityHandler.w(this.handler, this.subscription);
                return;
        }
    }
}
