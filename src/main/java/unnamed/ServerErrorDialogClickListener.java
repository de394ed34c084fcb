/*
 * Routes clicks to one of two static ServerDriverErrorDialog handlers, passing the captured dialog
 * and the clicked view; the selector is fixed at construction.
 */
package unnamed;

import android.view.View;

import com.altevik.android.okko_driver.ui.dialog.server_error.ServerDriverErrorDialog;

public final class ServerErrorDialogClickListener implements View.OnClickListener {
    // selects which dialog click handler runs
    public final int kind;
    public final ServerDriverErrorDialog dialog;

    public ServerErrorDialogClickListener(ServerDriverErrorDialog serverDriverErrorDialog, int i) {
        this.kind = i;
        this.dialog = serverDriverErrorDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 calls onCloseCrClick; any other value, including negatives, calls onSendErrorClick.
        switch (this.kind) {
            case 0:
                ServerDriverErrorDialog.onCloseCrClick(this.dialog, view);
                return;
            default:
                ServerDriverErrorDialog.onSendErrorClick(this.dialog, view);
                return;
        }
    }
}
