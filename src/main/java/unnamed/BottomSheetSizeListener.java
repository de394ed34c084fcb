/*
 * Turns a measured view size into a bottom sheet's peek height. It implements both view-size
 * callback interfaces, so either ViewSizeUtil can report to it. onGotViewSize passes the two
 * reported values and the held BottomSheetBehavior to one of five static applyPeekHeight helpers,
 * chosen by kind. The instance keeps no other state.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.altevik.android.okko_driver.ui.base.BaseBottomSheetDialogKt;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;
import com.altevik.android.presentation.ui.module.base.dialog.BaseBottomSheetDialog;
import com.altevik.android.presentation.ui.module.base.dialog.error.BaseErrorBottomSheetDialog;

public final class BottomSheetSizeListener implements ViewSizeUtil.IViewSize, com.altevik.android.okko_driver.ui.util.ViewSizeUtil.IViewSize {
    // Which dialog's size handler this instance calls.
    public final int kind;
    /**
     * The same behavior is used on every callback, so repeated size reports keep adjusting one
     * sheet.
     */
    public final BottomSheetBehavior behavior;

    public BottomSheetSizeListener(BottomSheetBehavior behavior, int kind) {
        this.kind = kind;
        this.behavior = behavior;
    }

    @Override
    public final void onGotViewSize(int i, int i1) {
        // Kinds 0 to 3 each pick their own helper. Every other value, including a negative one,
        // falls through to the default error-dialog helper, so an unexpected kind still reaches a
        // helper rather than being ignored.
        switch (kind) {
            case 0:
                BaseBottomSheetDialog.applyPeekHeight(behavior, i, i1);
                return;
            case 1:
                BaseBottomSheetDialogKt.applyPeekHeight(behavior, i, i1);
                return;
            case 2:
                com.altevik.android.presentation.dialog.bottom_sheet.encode_password_dialog.kt.BaseBottomSheetDialogKt.applyPeekHeight(behavior, i, i1);
                return;
            case 3:
                BaseErrorBottomSheetDialog.applyPeekHeight(behavior, i, i1);
                return;
            default:
                com.altevik.android.okko_driver.ui.base.BaseErrorBottomSheetDialog.applyPeekHeight(behavior, i, i1);
                return;
        }
    }
}
