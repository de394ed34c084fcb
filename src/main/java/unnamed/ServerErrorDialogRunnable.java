/*
 * Packages a ServerErrorDialog callback as a Runnable so it can be posted or scheduled. Kind 0
 * runs handleSendSuccess and any other kind runs onAutoCloseTriggered on the stored dialog, which
 * stays referenced for as long as the task is.
 */
package unnamed;

import com.altevik.android.common.ui.dialog.servererror.ServerErrorDialog;

public final class ServerErrorDialogRunnable implements Runnable {

    public final int kind;
    public final ServerErrorDialog dialog;

    public ServerErrorDialogRunnable(ServerErrorDialog serverErrorDialog, int i2) {
        this.kind = i2;
        this.dialog = serverErrorDialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ServerErrorDialog.handleSendSuccess(this.dialog);
                break;
            default:
                ServerErrorDialog.onAutoCloseTriggered(this.dialog);
                break;
        }
    }
}
