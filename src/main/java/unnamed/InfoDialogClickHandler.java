/*
 * Click listener that routes each click, with the clicked view, to either the info dialog's close
 * handler or its action handler, chosen by the captured kind.
 */
package unnamed;

import android.view.View;

import com.altevik.android.okko_driver.ui.dialog.new_password.InfoDialog;

public final class InfoDialogClickHandler implements View.OnClickListener {

    public final InfoDialog dialog;

    public InfoDialogClickHandler(InfoDialog infoDialog, int i) {
        this.kind = i;
        this.dialog = infoDialog;
    }

    public final int kind;

    @Override
    public final void onClick(View view) {
        // Only kind 0 reaches onCloseClick; 1 and any other value go to onActionClick.
        switch (this.kind) {
            case 0:
                InfoDialog.onCloseClick(this.dialog, view);
                return;
            default:
                InfoDialog.onActionClick(this.dialog, view);
                return;
        }
    }
}
