/*
 * Routes a view click to one of three CrossSaleCheckFragment static handlers, passing the fragment
 * captured at construction and the clicked view.
 */
package unnamed;

import android.view.View;

import com.altevik.android.okko_driver.ui.payment.fragment.cross_sale_check.CrossSaleCheckFragment;

public final class CrossSaleCheckClickListener implements View.OnClickListener {
    public final int variant;
    public final CrossSaleCheckFragment fragment;

    public CrossSaleCheckClickListener(CrossSaleCheckFragment crossSaleCheckFragment, int i) {
        this.variant = i;
        this.fragment = crossSaleCheckFragment;
    }

    @Override
    public final void onClick(View view) {
        // Variant 0 runs the primary handler and 1 the back handler; 2 and any other value run the
        // secondary handler.
        switch (this.variant) {
            case 0:
                CrossSaleCheckFragment.onPrimaryClick(fragment, view);
                return;
            case 1:
                CrossSaleCheckFragment.onBackClick(fragment, view);
                return;
            default:
                CrossSaleCheckFragment.onSecondaryClick(fragment, view);
                return;
        }
    }
}
