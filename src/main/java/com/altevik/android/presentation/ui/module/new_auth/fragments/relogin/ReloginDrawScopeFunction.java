/*
 * Wraps two static draw routines as a Kotlin Function1, and the integer passed to the constructor
 * and stored in classId fixes which routine runs.
 */
package com.altevik.android.presentation.ui.module.new_auth.fragments.relogin;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class ReloginDrawScopeFunction implements Function1 {
    public final int classId;

    public ReloginDrawScopeFunction(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        // The cast throws ClassCastException for a non-DrawScope argument. 0 picks
        // drawPinDigitBackground, every other value picks drawBackspaceBackground, and the
        // routine's result is returned unchanged.
        DrawScope drawScope = (DrawScope) obj;
        // classId selects which of the two draw lambdas this instance stands for
        switch (i) {
            case 0:
                return ReloginPinCodeScreen$Screen$1$2$1$1$1.drawPinDigitBackground(drawScope);
            default:
                return ReloginPinCodeScreen$Screen$1$2$1$1$1.drawBackspaceBackground(drawScope);
        }
    }
}
