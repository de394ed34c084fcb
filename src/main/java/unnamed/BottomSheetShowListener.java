/*
 * Routes a dialog's show event to one of five static handlers, picked by the int fixed at
 * construction. Each handler receives three values: the held fragment cast to its own
 * dialog-fragment subtype, the held dialog, and the DialogInterface passed to onShow. Holding
 * these values in fields gives each handler what it needs without a capturing lambda.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.altevik.android.okko_driver.ui.base.BaseBottomSheetDialogKt;
import com.altevik.android.presentation.ui.module.base.dialog.BaseBottomSheetDialog;
import com.altevik.android.presentation.ui.module.base.dialog.error.BaseErrorBottomSheetDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    /**
     * Selects the handler: 0 to 3 have their own cases, and every other value, negatives included,
     * falls to the default branch.
     */
    public final int kind;
    public final Dialog dialog;
    public final BottomSheetDialogFragment fragment;

    /**
     * Both constructors fill the same three fields and differ only in parameter order, so callers
     * may pass either the dialog or the fragment first.
     */
    public BottomSheetShowListener(Dialog dialog, BottomSheetDialogFragment fragment, int i) {
        this.kind = i;
        this.dialog = dialog;
        this.fragment = fragment;
    }

    public BottomSheetShowListener(BottomSheetDialogFragment fragment, Dialog dialog, int i) {
        this.kind = i;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        // The fragment must be an instance of the subtype the chosen case casts to. Otherwise the
        // cast throws ClassCastException when the dialog is shown, not when the listener is built.
        switch (this.kind) {
            case 0:
                BaseBottomSheetDialog.onDialogShown((BaseBottomSheetDialog) this.fragment, this.dialog, dialogInterface);
                return;
            case 1:
                BaseBottomSheetDialogKt.setupBottomSheet(this.dialog, (BaseBottomSheetDialogKt) this.fragment, dialogInterface);
                return;
            case 2:
                com.altevik.android.presentation.dialog.bottom_sheet.encode_password_dialog.kt.BaseBottomSheetDialogKt.onDialogShown(this.dialog, (com.altevik.android.presentation.dialog.bottom_sheet.encode_password_dialog.kt.BaseBottomSheetDialogKt) this.fragment, dialogInterface);
                return;
            case 3:
                BaseErrorBottomSheetDialog.handleDialogShow((BaseErrorBottomSheetDialog) this.fragment, this.dialog, dialogInterface);
                return;
            default:
                com.altevik.android.okko_driver.ui.base.BaseErrorBottomSheetDialog.setupBottomSheetOnShow((com.altevik.android.okko_driver.ui.base.BaseErrorBottomSheetDialog) this.fragment, this.dialog, dialogInterface);
                return;
        }
    }
}
