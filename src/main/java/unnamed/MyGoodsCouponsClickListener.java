/*
 * Forwards a view click, with the clicked view, to one of two static handlers of the
 * MyGoodsCouponsActivity bound at construction.
 */
package unnamed;

import android.view.View;

import com.altevik.android.presentation.ui.module.goods.coupones.MyGoodsCouponsActivity;

public final class MyGoodsCouponsClickListener implements View.OnClickListener {
    // Selects which click handler this instance forwards to.
    public final int caseId;
    public final MyGoodsCouponsActivity activity;

    public MyGoodsCouponsClickListener(MyGoodsCouponsActivity myGoodsCouponsActivity, int i) {
        this.caseId = i;
        this.activity = myGoodsCouponsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // caseId 0 goes to handleBuyClick and every other value to handleInfoClick. The activity
        // stays referenced for as long as the view keeps this listener.
        switch (this.caseId) {
            case 0:
                MyGoodsCouponsActivity.handleBuyClick(this.activity, view);
                return;
            default:
                MyGoodsCouponsActivity.handleInfoClick(this.activity, view);
                return;
        }
    }
}
