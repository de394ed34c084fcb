/*
 * Runs one of nine view actions on a captured View, chosen by kind, so a single Runnable class can
 * be posted for focus requests and button or view hiding. The view and kind are fixed at
 * construction, and run() does nothing else.
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.DateSelector;
import com.altevik.android.okko_driver.ui.base.BaseAuthOkkoDriverFragment;
import com.altevik.android.presentation.dialog.bottom_sheet.encode_password_dialog.kt.BaseBottomSheetDialogKt;
import com.altevik.android.presentation.ui.adapters.rv.RelatedFishkaCardsAdapter;
import com.altevik.android.presentation.ui.module.base.activity.BaseActKt;
import com.altevik.android.presentation.ui.module.new_auth.fragments.BaseAuthNewFragment;
import com.altevik.android.presentation.ui.widget.toolbar.CentralizedToolbar;

public final class RunnableDispatch implements Runnable {
    // Selects which view action run() performs.
    public final int kind;
    public final View view;

    /**
     * The view is stored as given; run() dereferences it directly in kind 1, so a null view fails
     * there with NullPointerException.
     */
    public RunnableDispatch(final View view, final int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> {
                BaseActKt.requestViewFocus(this.view);
            }
            case 1 -> {
                // Kind 1 calls View.requestFocus directly and ignores its boolean result.
                this.view.requestFocus();
            }
            case 2 -> {
                BaseAuthNewFragment.requestViewFocus$lambda$0(this.view);
            }
            case 3 -> {
                BaseAuthOkkoDriverFragment.focusView$lambda$0(this.view);
            }
            case 4 -> {
                BaseBottomSheetDialogKt.requestViewFocus(this.view);
            }
            case 5 -> {
                CentralizedToolbar.hideButton$lambda$0(this.view);
            }
            case 6 -> {
                CentralizedToolbar.hideFirstRightButton$lambda$7(this.view);
            }
            case 7 -> {
                DateSelector.b(this.view);
            }
            // Kind 8 and any unmatched kind, including negatives, land here and hide the view
            // through the adapter helper.
            default -> {
                RelatedFishkaCardsAdapter.hideView(this.view);
            }
        }
    }
}
