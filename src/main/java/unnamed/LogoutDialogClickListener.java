/*
 * Serves as the click listener for both logout dialog buttons. Code 0 forwards the click to the
 * confirm handler and any other code forwards it to the close handler; each receives the dialog
 * and the clicked view.
 */
package unnamed;

import android.view.View;

import com.altevik.android.okko_driver.ui.dialog.logout.LogoutDialog;

public final class LogoutDialogClickListener implements View.OnClickListener {
    // Selects which button handler of the dialog is called.
    public final int type;
    public final LogoutDialog dialog;

    public LogoutDialogClickListener(LogoutDialog logoutDialog, int i) {
        this.type = i;
        this.dialog = logoutDialog;
    }

    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                LogoutDialog.onConfirmClick(this.dialog, view);
                return;
            default:
                LogoutDialog.onCloseClick(this.dialog, view);
                return;
        }
    }
}
