/*
 * Forwards each dialog button click, with the dialog and the clicked button's index, to a static
 * helper. The listener holds no state, so one instance can serve any number of dialogs.
 */
package unnamed;

import android.content.DialogInterface;

import com.fenronor.jedai.debugging.jema_debug.ui.viewmodels.DialogHelper;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i2) {
        DialogHelper.b(dialogInterface, i2);
    }
}
