/*
 * Packages an ActivityHandler, an AdjustEvent and a purchase-verification listener into a
 * Runnable, so the work can be queued and performed later through run(). variant 0 calls
 * ActivityHandler.S, and any other value calls Y, each with all three captured values.
 */
package unnamed;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.OnPurchaseVerificationFinishedListener;

public final class PurchaseVerificationRunnable implements Runnable {
    // Selects which lambda body run() runs.
    public final int variant;
    public final ActivityHandler handler;
    public final AdjustEvent event;
    public final OnPurchaseVerificationFinishedListener listener;

    /**
     * The trailing int fixes the target once, and run() never changes it.
     */
    public PurchaseVerificationRunnable(ActivityHandler activityHandler, AdjustEvent adjustEvent, OnPurchaseVerificationFinishedListener onPurchaseVerificationFinishedListener, int i) {
        this.variant = i;
        this.handler = activityHandler;
        this.event = adjustEvent;
        this.listener = onPurchaseVerificationFinishedListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                ActivityHandler.S(this.handler, this.event, this.listener);
                return;
            default:
                ActivityHandler.Y(this.handler, this.event, this.listener);
                return;
        }
    }
}
