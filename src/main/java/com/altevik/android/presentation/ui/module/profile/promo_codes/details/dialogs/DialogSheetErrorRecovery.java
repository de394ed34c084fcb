/*
 * Like the error handler, this is a Function1 over a Throwable for the three dialog classes, but
 * it captures two functions around the sheet state. The helper receives them as action, sheet
 * state, second action, then the cast argument. Variant 0 picks the success dialog's helper, 1 the
 * confirmation dialog's, and any other value the NotEnoughPointsDialog helper.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.details.dialogs;

import androidx.compose.material3.SheetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DialogSheetErrorRecovery implements Function1 {
    // Selects which dialog lambda invoke() runs.
    public final int variant;
    public final Function0 action;
    public final SheetState sheetState;
    public final Function0 secondAction;

    public DialogSheetErrorRecovery(Function0 function0, SheetState sheetState, Function0 function02, int i) {
        this.variant = i;
        this.action = function0;
        this.sheetState = sheetState;
        this.secondAction = function02;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return BuyPromoCodeSuccessDialogKt$BuyPromoCodeSuccessDialog$1.d(this.action, this.sheetState, this.secondAction, (Throwable) obj);
            case 1:
                return ConfirmationBuyPromoCodeDialogKt$ConfirmationBuyPromoCodeDialog$1.d(this.action, this.sheetState, this.secondAction, (Throwable) obj);
            default:
                return NotEnoughPointsDialogKt$NotEnoughPointsDialog$1.c(this.action, this.sheetState, this.secondAction, (Throwable) obj);
        }
    }
}
