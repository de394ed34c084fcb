/*
 * Holds a coroutine scope, a bottom sheet state and one follow-up function, so a single Function0
 * type serves three dialog classes. invoke passes all three captured values to that dialog's
 * helper. variant picks the dialog: 0 for BuyPromoCodeSuccessDialog, 1 for
 * ConfirmationBuyPromoCodeDialog, anything else for NotEnoughPointsDialog.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.details.dialogs;

import androidx.compose.material3.SheetState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class DialogSheetAction implements Function0 {
    // Selects which dialog lambda invoke() runs.
    public final int variant;
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final Function0 action;

    public DialogSheetAction(CoroutineScope coroutineScope, SheetState sheetState, Function0 function0, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BuyPromoCodeSuccessDialogKt$BuyPromoCodeSuccessDialog$1.b(this.scope, this.sheetState, this.action);
            case 1:
                return ConfirmationBuyPromoCodeDialogKt$ConfirmationBuyPromoCodeDialog$1.c(this.scope, this.sheetState, this.action);
            // Every variant other than 0 or 1 selects the NotEnoughPointsDialog helper.
            default:
                return NotEnoughPointsDialogKt$NotEnoughPointsDialog$1.b(this.scope, this.sheetState, this.action);
        }
    }
}
