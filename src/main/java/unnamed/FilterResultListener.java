/*
 * Receives the result count from an android.widget.Filter when filtering finishes. It passes that
 * count, with the stored activity and InputWidget, to a validation handler on one of three
 * contact-picking activities. The activity is stored as BaseActivity and cast back according to
 * kind.
 */
package unnamed;

import android.widget.Filter;

import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.goods.contacts.GoodsContactsActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer.FuelContactsActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.points_transfer.PointsTransferActivity;
import com.altevik.android.presentation.ui.widget.input.InputWidget;

public final class FilterResultListener implements Filter.FilterListener {

    // Which activity handler this instance calls.
    public final int kind;
    public final BaseActivity activity;
    public final InputWidget widget;

    public FilterResultListener(BaseActivity activity, InputWidget widget, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.widget = widget;
    }

    @Override
    public final void onFilterComplete(int i) {
        // The cast must agree with kind: for example, a FuelContactsActivity stored with kind 1
        // throws ClassCastException here. Any kind other than 0 or 1 is treated as a
        // PointsTransferActivity.
        switch (kind) {
            case 0:
                FuelContactsActivity.onFilterValidated((FuelContactsActivity) activity, widget, i);
                return;
            case 1:
                GoodsContactsActivity.onPhoneInputValidated((GoodsContactsActivity) activity, widget, i);
                return;
            default:
                PointsTransferActivity.dispatchValidate((PointsTransferActivity) activity, widget, i);
                return;
        }
    }
}
