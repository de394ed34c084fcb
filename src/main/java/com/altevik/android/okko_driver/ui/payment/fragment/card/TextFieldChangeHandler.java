/*
 * Turns a text change in one of two payment card input fields into a one-argument Kotlin function.
 * The new TextFieldValue, together with the stored text and onChange callback, goes to the
 * capacity handler when kind is 0 and to the amount handler for any other kind.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.card;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

public final class TextFieldChangeHandler implements Function1 {
    // Selects which input field this instance handles.
    public final int kind;
    public final String text;
    public final Function1 onChange;

    public TextFieldChangeHandler(int kind, String text, Function1 onChange) {
        this.kind = kind;
        this.text = text;
        this.onChange = onChange;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return PaymentCardScreenKt$InputBlock$1.notifyCapacityChanged(this.text, this.onChange, (TextFieldValue) obj);
            default:
                return PaymentCardScreenKt$InputBlock$1.notifyAmountChanged(this.text, this.onChange, (TextFieldValue) obj);
        }
    }
}
