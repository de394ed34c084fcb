/*
 * Binds a ChangePointsSuccessActivity and a TransferPointsButtonModel to a View click listener. On
 * a click, the clicked view, the activity and the model go to one of two static initViews handlers
 * of the activity, picked by caseId.
 */
package unnamed;

import android.view.View;

import com.altevik.android.domain.model_kt.transfer_points.TransferPointsButtonModel;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.success.ChangePointsSuccessActivity;

public final class ChangePointsSuccessClickListener implements View.OnClickListener {
    // Selects which click handler this instance forwards to.
    public final int caseId;
    public final ChangePointsSuccessActivity activity;
    public final TransferPointsButtonModel buttonModel;

    public ChangePointsSuccessClickListener(ChangePointsSuccessActivity changePointsSuccessActivity, TransferPointsButtonModel transferPointsButtonModel, int i) {
        this.caseId = i;
        this.activity = changePointsSuccessActivity;
        this.buttonModel = transferPointsButtonModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // caseId 0 routes to initViewsLambda1 and every other value to initViewsLambda2. The
        // activity reference is held for as long as the listener is.
        switch (this.caseId) {
            case 0:
                ChangePointsSuccessActivity.initViewsLambda1(this.activity, this.buttonModel, view);
                return;
            default:
                ChangePointsSuccessActivity.initViewsLambda2(this.activity, this.buttonModel, view);
                return;
        }
    }
}
