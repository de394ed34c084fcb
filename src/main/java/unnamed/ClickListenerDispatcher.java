/*
 * Routes a View click to one of three screen handlers. Each handler is a static method that takes
 * the owning screen and the clicked View.
 */
package unnamed;

import android.view.View;

import com.altevik.android.okko_driver.ui.transactions.fragment.details.TransactionsDetailsFragment;
import com.altevik.android.presentation.ui.module.navigation.main.rewards.RewardsFragment;
import com.altevik.android.presentation.ui.module.transactions.transaction_details.TransactionsDetailsActivity;

public final class ClickListenerDispatcher implements View.OnClickListener {
    public final int variant;
    /**
     * Held as Object so that one class serves all three screens. Its runtime type must match the
     * variant, or the cast in onClick throws ClassCastException at click time, not at
     * construction.
     */
    public final Object target;

    public ClickListenerDispatcher(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Variant 0 expects a RewardsFragment, 1 a TransactionsDetailsActivity, and any other
        // value a TransactionsDetailsFragment.
        switch (this.variant) {
            case 0:
                RewardsFragment.onClearSearchTextClick((RewardsFragment) this.target, view);
                break;
            case 1:
                TransactionsDetailsActivity.onCheckButtonClicked((TransactionsDetailsActivity) this.target, view);
                break;
            default:
                TransactionsDetailsFragment.onBackToTransactionsClick((TransactionsDetailsFragment) this.target, view);
                break;
        }
    }
}
