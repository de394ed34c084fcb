/*
 * Routes one-argument callbacks of the payment card screen to static handlers, with kind choosing
 * both the handler and the cast of target. Kinds 0 and 1 store focus state for the capacity or
 * amount field in a MutableState. Any other kind forwards a PaymentCardUiEvent to a
 * PaymentCardView.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.card;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

import com.altevik.android.okko_driver.ui.payment.fragment.card.model.PaymentCardUiEvent;

import kotlin.jvm.functions.Function1;

public final class PaymentCardEventHandler implements Function1 {
    // Selects which handler this instance runs; also decides the type of target.
    public final int kind;
    public final Object target;

    public PaymentCardEventHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A kind that doesn't match its target, such as kind 2 with a MutableState, fails only
        // when invoked, with ClassCastException, and not when constructed.
        switch (this.kind) {
            case 0:
                return PaymentCardScreenKt$InputBlock$1.setCapacityFocused((MutableState) this.target, (FocusState) obj);
            case 1:
                return PaymentCardScreenKt$InputBlock$1.setAmountFocused((MutableState) this.target, (FocusState) obj);
            default:
                return PaymentCardView$1$1$1.dispatchUiEvent((PaymentCardView) this.target, (PaymentCardUiEvent) obj);
        }
    }
}
