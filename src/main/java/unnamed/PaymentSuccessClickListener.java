/*
 * Lets one View.OnClickListener class serve three click handlers of a TokaPaymentSuccessFragment.
 * The int selector fixed at construction decides which static fragment method receives the stored
 * fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import com.altevik.android.okko_driver.ui.toka.charging.fragment.payment_success.TokaPaymentSuccessFragment;

public final class PaymentSuccessClickListener implements View.OnClickListener {
    // Selects which fragment click handler onClick() calls.
    public final int switching_field;
    public final TokaPaymentSuccessFragment fragment;

    public PaymentSuccessClickListener(TokaPaymentSuccessFragment fragment, int i) {
        this.switching_field = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Selectors 0 and 1 are matched; any other value, e.g. 2 or -1, goes to the third handler.
        switch (this.switching_field) {
            case 0:
                TokaPaymentSuccessFragment.onFirstViewBoundClick(this.fragment, view);
                return;
            case 1:
                TokaPaymentSuccessFragment.onSecondViewBoundClick(this.fragment, view);
                return;
            default:
                TokaPaymentSuccessFragment.onThirdViewBoundClick(this.fragment, view);
                return;
        }
    }
}
