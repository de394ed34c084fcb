/*
 * Packages a store purchase, its verification listener and the activity handler as a Runnable, so
 * the work can be queued and run later on whatever thread executes it. The kind picks between two
 * ActivityHandler static methods, F for 0 and D for any other value, and both receive the same
 * three values.
 */
package unnamed;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustPlayStorePurchase;
import com.adjust.sdk.OnPurchaseVerificationFinishedListener;

// Runs one of the handler's purchase verification tasks selected by kind.
public final class PlayStorePurchaseVerificationRunnable implements Runnable
{
    public final int kind;
    public final ActivityHandler handler;
    public final AdjustPlayStorePurchase purchase;
    public final OnPurchaseVerificationFinishedListener listener;

    public PlayStorePurchaseVerificationRunnable(
            ActivityHandler handler,
            AdjustPlayStorePurchase purchase,
            OnPurchaseVerificationFinishedListener listener,
            int kind){
        this.kind = kind;
        this.handler = handler;
        this.purchase = purchase;
        this.listener = listener;
    }
    @Override
    public final void run(){
        // run returns nothing, so any outcome can reach the caller only through the listener or
        // the handler.
        switch (kind) {
            case 0:
                ActivityHandler.F(handler, purchase, listener);
                return;
            default:
                ActivityHandler.D(handler, purchase, listener);
                return;
        }
    }
}
