/*
 * Binds a target object and an int value to three view-related callback interfaces. onAction
 * routes six ints from a view size action to one of three lock payment views, chosen by kind.
 * onGotViewSize hands a measured width and height to CardHolderFragment. perform runs an
 * accessibility command on a SideSheetBehavior. The stored value goes into every call, placed
 * right after the target.
 */
package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;
import com.altevik.android.presentation.ui.module.navigation.card_holder.CardHolderFragment;
import com.altevik.android.presentation.ui.widget.fuel_invoice.ActiveInvoiceLockPaymentView;
import com.altevik.android.presentation.ui.widget.fuel_invoice.NegativeBalanceLockPaymentView;
import com.altevik.android.presentation.ui.widget.fuel_invoice.PendingInvoiceLockPaymentView;

public final class ViewActionDispatcher implements ViewSizeUtil.Action, ViewSizeUtil.IViewSize, AccessibilityViewCommand {
    /**
     * Read only by onAction. Kind 0 picks the active invoice view and kind 2 the negative balance
     * view. Any other value, such as 1, picks the pending invoice view.
     */
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * The second parameter becomes value and the third becomes kind, so new
     * ViewActionDispatcher(view, 5, 2) stores value 5 and kind 2.
     */
    public ViewActionDispatcher(Object obj, int i, int kind) {
        this.kind = kind;
        this.target = obj;
        this.value = i;
    }

    @Override // com.altevik.android.presentation.toolbox.util.ViewSizeUtil.Action
    public final void onAction(int first, int second, int third, int fourth, int fifth, int sixth) {
        switch (this.kind) {
            case 0:
                ActiveInvoiceLockPaymentView.lockPaymentButtonAction((ActiveInvoiceLockPaymentView) this.target, this.value, first, second, third, fourth, fifth, sixth);
                return;
            case 2:
                NegativeBalanceLockPaymentView.lockPaymentButtonAction((NegativeBalanceLockPaymentView) this.target, this.value, first, second, third, fourth, fifth, sixth);
                return;
            default:
                PendingInvoiceLockPaymentView.lockPaymentButtonAction((PendingInvoiceLockPaymentView) this.target, this.value, first, second, third, fourth, fifth, sixth);
                return;
        }
    }

    /**
     * Ignores kind, so target must be a CardHolderFragment whenever this interface is used.
     */
    @Override // com.altevik.android.presentation.toolbox.util.ViewSizeUtil.IViewSize
    public final void onGotViewSize(int width, int height) {
        CardHolderFragment.onViewSizeMeasured((CardHolderFragment) this.target, this.value, width, height);
    }

    /**
     * Ignores kind and the command arguments. value goes to SideSheetBehavior.a, and its boolean
     * result tells the accessibility framework whether the action was performed.
     */
    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        return SideSheetBehavior.a((SideSheetBehavior) this.target, view, this.value);
    }
}
