/*
 * Forwards a dialog cancel event to one of four static handlers, each receiving the captured
 * target and the cancelled dialog. target is typed as Object and is cast only when the cancel
 * arrives.
 */
package unnamed;

import android.content.DialogInterface;

import com.journeyapps.barcodescanner.CaptureManager;
import com.altevik.android.okko_driver.ui.dialog.back_to_fishka.BackToFishkaDialog;
import com.altevik.android.presentation.ui.module.new_auth.biometry.BiometryProposalDialog;
import com.altevik.android.presentation.ui.module.profile.user_profile.dialog.OpenOkkoDriverDialog;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int variant;
    public final Object target;

    public DialogCancelListener(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // target must match the variant's type, or the cast throws during cancel. Variant 0
        // expects a BackToFishkaDialog, 1 a BiometryProposalDialog, 2 a CaptureManager, and any
        // other value an OpenOkkoDriverDialog.
        switch (this.variant) {
            case 0:
                BackToFishkaDialog.onCancel((BackToFishkaDialog) this.target, dialog);
                return;
            case 1:
                BiometryProposalDialog.onCancel((BiometryProposalDialog) this.target, dialog);
                return;
            case 2:
                CaptureManager.b((CaptureManager) this.target, dialog);
                return;
            default:
                OpenOkkoDriverDialog.onDialogCancel((OpenOkkoDriverDialog) this.target, dialog);
                return;
        }
    }
}
