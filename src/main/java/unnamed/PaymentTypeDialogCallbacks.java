/*
 * Serves one ChoosePaymentTypeDialog as both its list-item click listener and its view-size
 * callback. Each call is forwarded, with its arguments in order and the dialog prepended, to a
 * static method on the dialog class: d for sizes, e for clicks.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altevik.android.presentation.dialog.bottom_sheet.choose_credit_card.ChoosePaymentTypeDialog;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;

public final class PaymentTypeDialogCallbacks
        implements BaseQuickAdapter.OnItemClickListener,
        ViewSizeUtil.IViewSize {

    public final ChoosePaymentTypeDialog dialog;

    public PaymentTypeDialogCallbacks(ChoosePaymentTypeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onGotViewSize(int p0, int p1) {
        ChoosePaymentTypeDialog.d(dialog, p0, p1);
    }

    @Override
    public void onItemClick(BaseQuickAdapter p0, View p1, int p2) {
        ChoosePaymentTypeDialog.e(dialog, p0, p1, p2);
    }
}
