/*
 * Routes a click to one of two static BiometryProposalDialog handlers, passing the captured dialog
 * and the clicked view; the selector fixed at construction picks the handler.
 */
package unnamed;

import android.view.View;

import com.altevik.android.presentation.ui.module.new_auth.biometry.BiometryProposalDialog;

public final class BiometryProposalClickListener implements View.OnClickListener {
    // selects which dialog click handler runs
    public final int kind;
    public final BiometryProposalDialog dialog;

    public BiometryProposalClickListener(BiometryProposalDialog biometryProposalDialog, int i) {
        this.kind = i;
        this.dialog = biometryProposalDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 calls onDismissClick; every other value calls onEnableBiometryClick.
        switch (this.kind) {
            case 0:
                BiometryProposalDialog.onDismissClick(this.dialog, view);
                return;
            default:
                BiometryProposalDialog.onEnableBiometryClick(this.dialog, view);
                return;
        }
    }
}
