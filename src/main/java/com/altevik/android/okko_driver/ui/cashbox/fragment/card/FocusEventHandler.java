/*
 * Lets one Function1 object serve two callbacks on the payment card screen: the mode fixed at
 * construction decides whether the argument is treated as a FocusState for the input block's focus
 * handler or as a PaymentCardUiEvent for the card view.
 */
package com.altevik.android.okko_driver.ui.cashbox.fragment.card;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

import com.altevik.android.okko_driver.ui.cashbox.fragment.card.model.PaymentCardUiEvent;

import kotlin.jvm.functions.Function1;

public final class FocusEventHandler implements Function1 {
    // 0: focus change on a state holder; otherwise: UI event forwarded to the card view.
    public final int mode;
    /**
     * Must be a MutableState when mode is 0 and a CashBoxPaymentCardView otherwise; a mismatch
     * fails with ClassCastException inside invoke.
     */
    public final Object target;

    public FocusEventHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Only 0 picks the focus path; any other mode value takes the default.
        switch (mode) {
            case 0:
                return CashBoxPaymentCardScreenKt$InputBlock$1.onFocusChanged((MutableState) target, (FocusState) p0);
            default:
                return CashBoxPaymentCardView$1$1$1.handleUiEvent((CashBoxPaymentCardView) target, (PaymentCardUiEvent) p0);
        }
    }
}
