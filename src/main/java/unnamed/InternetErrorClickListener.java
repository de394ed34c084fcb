/*
 * Lets one click listener class serve both buttons of the internet error dialog. Mode 0 sends the
 * click to the close handler and any other mode to the settings handler; both receive the dialog
 * and the clicked view.
 */
package unnamed;

import android.view.View;

import com.altevik.android.presentation.dialog.bottom_sheet.internet.InternetErrorDialog;

public final class InternetErrorClickListener implements View.OnClickListener {
    public final int mode;
    public final InternetErrorDialog dialog;

    /**
     * Build with mode 0 for the close control and a non-zero mode for the settings button; mixing
     * them up swaps the two actions.
     */
    public InternetErrorClickListener(InternetErrorDialog internetErrorDialog, int i) {
        this.mode = i;
        this.dialog = internetErrorDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                InternetErrorDialog.onCloseClicked(this.dialog, view);
                return;
            default:
                InternetErrorDialog.onSettingsButtonClicked(this.dialog, view);
                return;
        }
    }
}
