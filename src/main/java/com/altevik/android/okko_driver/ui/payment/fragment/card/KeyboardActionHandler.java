/*
 * Wraps a keyboard action of the payment card input block as a one-argument Kotlin function. When
 * invoked with a KeyboardActionScope, it passes that scope, the keyboard controller and the focus
 * manager to a static handler. That handler hides the keyboard and clears focus for either the
 * capacity field or the amount field.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.card;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.jvm.functions.Function1;

public final class KeyboardActionHandler implements Function1 {
    // Selects which input field this instance handles.
    public final int kind;
    public final SoftwareKeyboardController keyboardController;
    public final FocusManager focusManager;

    public KeyboardActionHandler(SoftwareKeyboardController keyboardController, FocusManager focusManager, int kind) {
        this.kind = kind;
        this.keyboardController = keyboardController;
        this.focusManager = focusManager;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 maps to the capacity field and every other value maps to the amount field. A
        // non-null argument that is not a KeyboardActionScope fails the cast with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return PaymentCardScreenKt$InputBlock$1.hideKeyboardAndClearCapacityFocus(this.keyboardController, this.focusManager, (KeyboardActionScope) obj);
            default:
                return PaymentCardScreenKt$InputBlock$1.hideKeyboardAndClearAmountFocus(this.keyboardController, this.focusManager, (KeyboardActionScope) obj);
        }
    }
}
