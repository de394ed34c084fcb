/*
 * Adapts one of two static draw routines to Kotlin's Function1, choosing by the integer fixed at
 * construction.
 */
package com.altevik.android.presentation.ui.module.new_auth.fragments.pin;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class PinDrawScopeFunction implements Function1 {
    public final int classId;

    public PinDrawScopeFunction(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        // A non-DrawScope argument throws ClassCastException here. Only 0 picks drawBackgroundDot,
        // and any other value, negatives included, falls through to drawBackgroundDotAlt.
        DrawScope drawScope = (DrawScope) obj;
        // classId selects which of the two draw lambdas this instance stands for
        switch (i) {
            case 0:
                return PinScreen$Screen$1$2$1$1$1.drawBackgroundDot(drawScope);
            default:
                return PinScreen$Screen$1$2$1$1$1.drawBackgroundDotAlt(drawScope);
        }
    }
}
