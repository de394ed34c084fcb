/*
 * One-argument function object for the same three dialog classes. It takes the sheet state and a
 * follow-up function at construction and receives its argument on each call. invoke casts that
 * argument to Throwable before forwarding it, so any non-null argument that is not a Throwable
 * raises ClassCastException instead of reaching the helper.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.details.dialogs;

import androidx.compose.material3.SheetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DialogSheetErrorHandler implements Function1 {
    // Selects which dialog lambda invoke() runs.
    public final int variant;
    public final SheetState sheetState;
    public final Function0 action;

    public DialogSheetErrorHandler(SheetState sheetState, Function0 function0, int i) {
        this.variant = i;
        this.sheetState = sheetState;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return BuyPromoCodeSuccessDialogKt$BuyPromoCodeSuccessDialog$1.c(this.sheetState, this.action, (Throwable) obj);
            case 1:
                return ConfirmationBuyPromoCodeDialogKt$ConfirmationBuyPromoCodeDialog$1.b(this.sheetState, this.action, (Throwable) obj);
            // Covers every variant except 0 and 1. A null argument passes the cast unchanged and
            // reaches the helper as null.
            default:
                return NotEnoughPointsDialogKt$NotEnoughPointsDialog$1.a(this.sheetState, this.action, (Throwable) obj);
        }
    }
}
