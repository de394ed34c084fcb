/*
 * Acts as a bottom-sheet dialog's show listener: when the dialog is shown, the stored dialog and
 * the shown interface are forwarded to the InfoMessageDialog or TransactionsFilterDialog handler
 * that the selector chooses.
 */
package unnamed;

import android.content.DialogInterface;

import com.altevik.android.presentation.dialog.bottom_sheet.info_message.InfoMessageDialog;
import com.altevik.android.presentation.dialog.bottom_sheet.transaction_filter.TransactionsFilterDialog;
import com.altevik.android.presentation.ui.module.base.dialog.BaseBottomSheetDialog;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int classId;
    /**
     * Declared as the shared base type, yet each branch casts it to one concrete subclass, so the
     * selector must match the dialog actually stored.
     */
    public final BaseBottomSheetDialog dialog;

    public DialogShowListener(BaseBottomSheetDialog baseBottomSheetDialog, int i) {
        this.classId = i;
        this.dialog = baseBottomSheetDialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.classId) {
            case 0:
                InfoMessageDialog.onViewCreated$lambda2((InfoMessageDialog) this.dialog, dialogInterface);
                return;
            default:
                TransactionsFilterDialog.onViewCreated$lambda14((TransactionsFilterDialog) this.dialog, dialogInterface);
                return;
        }
    }
}
