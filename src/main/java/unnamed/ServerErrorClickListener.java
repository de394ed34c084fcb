/*
 * Routes a view click to one of two ServerErrorDialog button lambdas, passing the captured dialog
 * and the clicked view. switching_field 0 selects the close-button lambda, and any other value
 * selects the primary-button lambda.
 */
package unnamed;

import android.view.View;

import com.altevik.android.common.ui.dialog.servererror.ServerErrorDialog;

public final class ServerErrorClickListener implements View.OnClickListener {
    // Selects which lambda body onClick() runs.
    public final int switching_field;
    public final ServerErrorDialog txtDate;

    /**
     * Both fields are final, so the dialog and the branch are fixed for the listener's lifetime.
     */
    public ServerErrorClickListener(ServerErrorDialog serverErrorDialog, int i) {
        this.switching_field = i;
        this.txtDate = serverErrorDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                ServerErrorDialog.onCloseButtonClicked$lambda$3(this.txtDate, view);
                return;
            default:
                ServerErrorDialog.onPrimaryButtonClicked$lambda$2(this.txtDate, view);
                return;
        }
    }
}
