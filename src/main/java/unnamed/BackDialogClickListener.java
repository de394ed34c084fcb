/*
 * One click-listener class serves two buttons of a dialog: the int chosen at construction picks
 * which static dialog handler receives the dialog and the clicked view.
 */
package unnamed;

import android.view.View;

import com.altevik.android.okko_driver.ui.dialog.back_to_fishka.BackToFishkaDialog;

/**
 * Routes clicks to one of two BackToFishkaDialog handlers.
 */
public final class BackDialogClickListener implements View.OnClickListener {

    public final int type;
    public final BackToFishkaDialog dialog;

    public BackDialogClickListener(BackToFishkaDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Any nonzero type goes to the close handler; only 0 reaches confirm.
        if (type != 0) {
            BackToFishkaDialog.onCloseClick(dialog, view);
        } else {
            BackToFishkaDialog.onConfirmClick(dialog, view);
        }
    }
}
