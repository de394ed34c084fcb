/*
 * Single-argument callback bound to a ChoosePartnerActivity. Variant 0 hands a view binding to
 * setupBinding, and any other variant hands a selected PointsPartnerListModel to
 * onPartnerSelected.
 */
package unnamed;

import com.altevik.android.databinding.ActivityChoosePartnerBinding;
import com.altevik.android.domain.model_kt.transfer_points.PointsPartnerListModel;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.chose_partner.ChoosePartnerActivity;

import kotlin.jvm.functions.Function1;

public final class ChoosePartnerLambda implements Function1 {
    public final int variant;
    public final ChoosePartnerActivity activity;

    public ChoosePartnerLambda(ChoosePartnerActivity choosePartnerActivity, int i) {
        this.variant = i;
        this.activity = choosePartnerActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        ChoosePartnerActivity choosePartnerActivity = this.activity;
        switch (i) {
            case 0:
                // Whatever setupBinding returns becomes the result of invoke unchanged, so callers
                // of this Function1 see the handler's own return value.
                return ChoosePartnerActivity.setupBinding(choosePartnerActivity, (ActivityChoosePartnerBinding) obj);
            default:
                return ChoosePartnerActivity.onPartnerSelected(choosePartnerActivity, (PointsPartnerListModel) obj);
        }
    }
}
