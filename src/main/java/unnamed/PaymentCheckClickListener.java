/*
 * Sends a view click to one of three static handlers of the payment check fragment, passing the
 * fragment and the clicked view. Selectors 0 and 1 call the two binding lambdas, and any other
 * value calls the lambda that opens a browser.
 */
package unnamed;

import android.view.View;

import com.altevik.android.okko_driver.ui.payment.fragment.check.PaymentCheckFragment;

public final class PaymentCheckClickListener implements View.OnClickListener {
    // Selects which click handler is called.
    public final int type;
    public final PaymentCheckFragment fragment;

    /**
     * The fragment stays referenced for as long as the view holds this listener.
     */
    public PaymentCheckClickListener(PaymentCheckFragment paymentCheckFragment, int i) {
        this.type = i;
        this.fragment = paymentCheckFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PaymentCheckFragment.binding$lambda1(this.fragment, view);
                return;
            case 1:
                PaymentCheckFragment.binding$lambda0(this.fragment, view);
                return;
            default:
                PaymentCheckFragment.openBrowser$lambda3(this.fragment, view);
                return;
        }
    }
}
