/*
 * Runnable bound to a ServerDriverErrorDialog that either dismisses it or runs its
 * redirect-to-main action, picked by kind at construction.
 */
package unnamed;

import com.altevik.android.okko_driver.ui.dialog.server_error.ServerDriverErrorDialog;

public final class ServerErrorDismissTask implements Runnable {
    public final int kind;
    public final ServerDriverErrorDialog dialog;

    public ServerErrorDismissTask(ServerDriverErrorDialog serverDriverErrorDialog, int i) {
        this.kind = i;
        this.dialog = serverDriverErrorDialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 dismisses; every other value calls the dialog's redirect action through its
        // static access$ bridge.
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                ServerDriverErrorDialog.access$redirectToMainAction(this.dialog);
                return;
        }
    }
}
