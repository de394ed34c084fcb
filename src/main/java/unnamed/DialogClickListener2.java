/*
 * Routes a dialog button click to one of four handlers owned by unrelated types. The owner is
 * stored as a plain Object and cast back only when the click arrives, and the dialog and clicked
 * button index are forwarded unchanged.
 */
package unnamed;

import android.content.DialogInterface;

import com.fenronor.jedai.debugging.jema_debug.ui.viewmodels.DialogHelper;
import com.fenronor.jedai.debugging.ui.playback.PlaybackFragment;
import com.journeyapps.barcodescanner.CaptureManager;
import com.altevik.android.presentation.ui.module.navigation.main.MainFragment;

import kotlin.jvm.functions.Function0;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    // Selects which dialog handler this instance forwards to.
    public final int caseId;
    /**
     * Its runtime type must match caseId: CaptureManager for 0, Function0 for 1, MainFragment for
     * 2 and PlaybackFragment for anything else. Otherwise the cast in onClick throws
     * ClassCastException.
     */
    public final Object target;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.caseId) {
            case 0:
                CaptureManager.a((CaptureManager) this.target, dialogInterface, i);
                return;
            case 1:
                DialogHelper.a((Function0) this.target, dialogInterface, i);
                return;
            case 2:
                MainFragment.showDialogLambda((MainFragment) this.target, dialogInterface, i);
                return;
            default:
                PlaybackFragment.c((PlaybackFragment) this.target, dialogInterface, i);
                return;
        }
    }

    /**
     * Nothing here ties target to caseId, so a mismatched pair only surfaces at the first click.
     */
    public DialogClickListener2(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }
}
