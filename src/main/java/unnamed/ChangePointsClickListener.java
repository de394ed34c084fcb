/*
 * Routes clicks on the points-transfer screen back into ChangePointsProcessActivity. One listener
 * class serves three buttons, and the int given at construction picks which static handler
 * receives the activity and the clicked view.
 */
package unnamed;

import android.view.View;

import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.change_points_send.ChangePointsProcessActivity;

public final class ChangePointsClickListener implements View.OnClickListener {

    public final ChangePointsProcessActivity activity;

    public final int type;

    public ChangePointsClickListener(ChangePointsProcessActivity changePointsProcessActivity, int i) {
        this.type = i;
        this.activity = changePointsProcessActivity;
    }

    @Override
    public final void onClick(View view) {
        // 0 goes to onInfoClick and 1 to onTransferButtonClick. Any other value, such as 2 or -1,
        // reaches onShowKeyboardClick instead of being rejected.
        switch (this.type) {
            case 0:
                ChangePointsProcessActivity.onInfoClick(this.activity, view);
                return;
            case 1:
                ChangePointsProcessActivity.onTransferButtonClick(this.activity, view);
                return;
            default:
                ChangePointsProcessActivity.onShowKeyboardClick(this.activity, view);
                return;
        }
    }
}
