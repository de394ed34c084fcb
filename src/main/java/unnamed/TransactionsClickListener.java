/*
 * Forwards a view click to one of two static handlers on the transactions fragment, passing both
 * the fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.TransactionsFragment;

public final class TransactionsClickListener implements View.OnClickListener {
    public final int kind;
    public final TransactionsFragment fragment;

    public TransactionsClickListener(TransactionsFragment transactionsFragment, int i) {
        this.kind = i;
        this.fragment = transactionsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 reaches the back button handler, and every other value reaches the filter button
        // handler.
        switch (this.kind) {
            case 0:
                TransactionsFragment.onBackButtonClick(this.fragment, view);
                return;
            default:
                TransactionsFragment.onFilterButtonClick(this.fragment, view);
                return;
        }
    }
}
