/*
 * Serves as a View.OnClickListener for OpenOkkoDriverDialog. It forwards each click and its View
 * to the dialog's primary handler for variant 0, or to its secondary handler for any other value.
 */
package unnamed;

import android.view.View;

import com.altevik.android.presentation.ui.module.profile.user_profile.dialog.OpenOkkoDriverDialog;

public final class OpenOkkoDriverClickListener implements View.OnClickListener {
    // selects which dialog click handler onClick() forwards to
    public final int variant;
    /**
     * The dialog is held by a strong reference, so it stays reachable for as long as this listener
     * itself is referenced.
     */
    public final OpenOkkoDriverDialog dialog;

    public OpenOkkoDriverClickListener(OpenOkkoDriverDialog openOkkoDriverDialog, int i) {
        this.variant = i;
        this.dialog = openOkkoDriverDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                OpenOkkoDriverDialog.handlePrimaryClick(this.dialog, view);
                return;
            default:
                OpenOkkoDriverDialog.handleSecondaryClick(this.dialog, view);
                return;
        }
    }
}
