/*
 * Works like the single-action sheet wrapper but carries two follow-up functions. invoke forwards
 * them, together with the scope and sheet state, to one helper in each of three dialog classes.
 * Variants 0 and 1 select the success and confirmation dialog helpers, and every other value
 * selects the NotEnoughPointsDialog helper.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.details.dialogs;

import androidx.compose.material3.SheetState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class DialogSheetDualAction implements Function0 {
    // Selects which dialog lambda invoke() runs.
    public final int variant;
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final Function0 action;
    public final Function0 secondAction;

    /**
     * action and secondAction are forwarded by position. Swapping these two constructor arguments
     * therefore swaps their roles in the dialog helper.
     */
    public DialogSheetDualAction(CoroutineScope coroutineScope, SheetState sheetState, Function0 function0, Function0 function02, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.action = function0;
        this.secondAction = function02;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BuyPromoCodeSuccessDialogKt$BuyPromoCodeSuccessDialog$1.a(this.scope, this.sheetState, this.action, this.secondAction);
            case 1:
                return ConfirmationBuyPromoCodeDialogKt$ConfirmationBuyPromoCodeDialog$1.a(this.scope, this.sheetState, this.action, this.secondAction);
            default:
                return NotEnoughPointsDialogKt$NotEnoughPointsDialog$1.d(this.scope, this.sheetState, this.action, this.secondAction);
        }
    }
}
