/*
 * Runs a dialog's post-layout step as a Runnable, for a NestedScrollView and a LinearLayout
 * captured at construction. run hands the same pair of views to the static onViewCreatedPost of
 * one of five dialog classes, chosen by the stored variant.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.altevik.android.presentation.dialog.bottom_sheet.confirm_payment_dialog.ConfirmPaymentDialog;
import com.altevik.android.presentation.dialog.bottom_sheet.confirm_transfer_points.ConfirmTransferPointsDialog;
import com.altevik.android.presentation.dialog.bottom_sheet.prepay.PrePaymentDialog;
import com.altevik.android.presentation.ui.module.goods.transfer.confirm_transfer_dialog.ConfirmGoodsSendingDialog;
import com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer_send.confirm_transfer_dialog.ConfirmTransferFuelDialog;

public final class BottomSheetLayoutRunnable implements Runnable {
    public final int variant;
    /**
     * Both views stay strongly reachable for as long as this Runnable is held or queued, because
     * the fields are final references set in the constructor.
     */
    public final NestedScrollView scrollView;
    public final LinearLayout layout;

    public BottomSheetLayoutRunnable(NestedScrollView nestedScrollView, LinearLayout linearLayout, int variant) {
        this.variant = variant;
        this.scrollView = nestedScrollView;
        this.layout = linearLayout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Variants 0 to 3 map, in that order, to ConfirmGoodsSendingDialog, ConfirmPaymentDialog,
        // ConfirmTransferFuelDialog and ConfirmTransferPointsDialog. Any other value, such as 4 or
        // -1, falls to PrePaymentDialog.
        switch (this.variant) {
            case 0:
                ConfirmGoodsSendingDialog.onViewCreatedPost(this.scrollView, this.layout);
                break;
            case 1:
                ConfirmPaymentDialog.onViewCreatedPost(this.scrollView, this.layout);
                break;
            case 2:
                ConfirmTransferFuelDialog.onViewCreatedPost(this.scrollView, this.layout);
                break;
            case 3:
                ConfirmTransferPointsDialog.onViewCreatedPost(this.scrollView, this.layout);
                break;
            default:
                PrePaymentDialog.onViewCreatedPost(this.scrollView, this.layout);
                break;
        }
    }
}
