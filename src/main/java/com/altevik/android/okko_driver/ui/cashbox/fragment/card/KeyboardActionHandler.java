/*
 * Captures the software keyboard controller and focus manager so that one Function1 object can act
 * as either of two keyboard action callbacks of the card input block. invoke casts its argument to
 * KeyboardActionScope and hands it, with both captured objects, to the callback picked by mode,
 * returning that callback's result unchanged.
 */
package com.altevik.android.okko_driver.ui.cashbox.fragment.card;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.jvm.functions.Function1;

public final class KeyboardActionHandler implements Function1 {
    // Selects which keyboard action callback of the input block is run.
    public final int mode;
    /**
     * Captured once at creation and reused on every invoke; the handler never replaces it.
     */
    public final SoftwareKeyboardController softwareKeyboardController;
    public final FocusManager focusManager;

    public KeyboardActionHandler(SoftwareKeyboardController softwareKeyboardController, FocusManager focusManager, int mode) {
        this.mode = mode;
        this.softwareKeyboardController = softwareKeyboardController;
        this.focusManager = focusManager;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Mode 0 runs the first action; every other value, not just 1, falls through to the
        // second.
        switch (mode) {
            case 0:
                {
                    FocusManager focusManager = this.focusManager;
                    KeyboardActionScope it = (KeyboardActionScope) p0;
                    return CashBoxPaymentCardScreenKt$InputBlock$1.onFirstKeyboardAction(this.softwareKeyboardController, focusManager, it);
                }
            default:
                {
                    FocusManager focusManager = this.focusManager;
                    KeyboardActionScope it = (KeyboardActionScope) p0;
                    return CashBoxPaymentCardScreenKt$InputBlock$1.onSecondKeyboardAction(this.softwareKeyboardController, focusManager, it);
                }
        }
    }
}
