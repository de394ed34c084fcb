/*
 * Turns two SwipeStopButton offset calculations into a one-argument Kotlin function that takes the
 * current Density and supplies the stored long value.
 */
package com.altevik.android.okko_driver.ui.view.compose;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class DensityOffsetLambda implements Function1 {
    // Selects which density callback this instance runs.
    public final int kind;
    public final long value;

    public DensityOffsetLambda(long value, int i) {
        this.kind = i;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only kind 0 uses computeOffset, and every other kind uses computeSecondOffset.
        if (this.kind != 0) {
            return SwipeButtonKt$SwipeStopButton$1.computeSecondOffset(this.value, (Density) obj);
        }
        return SwipeButtonKt$SwipeStopButton$1.computeOffset(this.value, (Density) obj);
    }
}
