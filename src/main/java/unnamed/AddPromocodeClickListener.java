/*
 * Turns a click on a view into a call on the captured AddPromocodeDialog, passing the clicked view
 * along, with the fixed selector choosing between the onViewCreated handler and the
 * showSuccessTransitionAnimation handler.
 */
package unnamed;

import android.view.View;

import com.altevik.android.presentation.dialog.bottom_sheet.add_promocode.AddPromocodeDialog;

public final class AddPromocodeClickListener implements View.OnClickListener {
    public final int classId;
    public final AddPromocodeDialog dialog;

    public AddPromocodeClickListener(AddPromocodeDialog addPromocodeDialog, int i) {
        this.classId = i;
        this.dialog = addPromocodeDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only selector 0 reaches onViewCreated$lambda8; any other value goes to the
        // transition-animation handler.
        switch (this.classId) {
            case 0:
                AddPromocodeDialog.onViewCreated$lambda8(this.dialog, view);
                return;
            default:
                AddPromocodeDialog.showSuccessTransitionAnimation$lambda4(this.dialog, view);
                return;
        }
    }
}
