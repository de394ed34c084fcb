/*
 * Function1 wrapper for the two text value change callbacks of the card input block; it keeps no
 * state besides mode, casts the argument to TextFieldValue and forwards it.
 */
package com.altevik.android.okko_driver.ui.cashbox.fragment.card;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

public final class TextFieldValueHandler implements Function1 {
    // Selects which value callback of the input block is run.
    public final int mode;

    public TextFieldValueHandler(int mode) {
        this.mode = mode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        int mode = this.mode;
        TextFieldValue value = (TextFieldValue) p0;
        // Any mode other than 0 selects the second callback.
        switch (mode) {
            case 0:
                return CashBoxPaymentCardScreenKt$InputBlock$1.onFirstValueChange(value);
            default:
                return CashBoxPaymentCardScreenKt$InputBlock$1.onSecondValueChange(value);
        }
    }
}
