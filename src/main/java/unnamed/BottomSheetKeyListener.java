/*
 * Sends key events from a bottom-sheet dialog to one of two dialog-specific handlers, chosen by
 * the selector given at construction. The handler's boolean is returned as is, so it alone decides
 * whether the key counts as consumed.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.altevik.android.presentation.dialog.bottom_sheet.confirm_payment_dialog.ConfirmPaymentDialog;
import com.altevik.android.presentation.dialog.bottom_sheet.prepay.PrePaymentDialog;
import com.altevik.android.presentation.ui.module.base.dialog.BaseBottomSheetDialog;

public final class BottomSheetKeyListener implements DialogInterface.OnKeyListener {
    public final int selector;
    public final BaseBottomSheetDialog dialog;

    public BottomSheetKeyListener(BaseBottomSheetDialog baseBottomSheetDialog, int selector) {
        this.selector = selector;
        this.dialog = baseBottomSheetDialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // The stored dialog is cast to the concrete type of its branch. Selector 0 must therefore
        // be paired with a ConfirmPaymentDialog, and every other selector with a PrePaymentDialog,
        // or onKey throws ClassCastException.
        switch (this.selector) {
            case 0:
                return ConfirmPaymentDialog.onFillingDialogKey((ConfirmPaymentDialog) this.dialog, dialogInterface, keyCode, keyEvent);
            default:
                return PrePaymentDialog.handleBackKey((PrePaymentDialog) this.dialog, dialogInterface, keyCode, keyEvent);
        }
    }
}
