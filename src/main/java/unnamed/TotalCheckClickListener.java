/*
 * Routes a click on the total check screen to one of three static fragment handlers, passing the
 * fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import com.altevik.android.okko_driver.ui.payment.fragment.total_check.TotalCheckFragment;

/**
 * Click listener for the total check screen; {@code id} selects the action.
 */
public final class TotalCheckClickListener implements View.OnClickListener {

    public final int id;

    public final TotalCheckFragment fragment;

    public TotalCheckClickListener(TotalCheckFragment totalCheckFragment, int i) {
        this.id = i;
        this.fragment = totalCheckFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        TotalCheckFragment totalCheckFragment = this.fragment;
        // Id 0 calls onShareClicked and 1 calls onSaveClicked; any other id, not only 2, calls
        // onCloseClicked.
        switch (i) {
            case 0:
                TotalCheckFragment.onShareClicked(totalCheckFragment, view);
                return;
            case 1:
                TotalCheckFragment.onSaveClicked(totalCheckFragment, view);
                return;
            default:
                TotalCheckFragment.onCloseClicked(totalCheckFragment, view);
                return;
        }
    }
}
