/*
 * Exposes two anchor setup routines for the swipe stop button as a Kotlin function that receives a
 * DraggableAnchorsConfig, with the stored float passed along.
 */
package com.altevik.android.okko_driver.ui.view.compose;

import androidx.compose.foundation.gestures.DraggableAnchorsConfig;

import kotlin.jvm.functions.Function1;

public final class DraggableAnchorsLambda implements Function1 {
    // Selects which anchors callback this instance runs.
    public final int kind;
    public final float value;

    public DraggableAnchorsLambda(float f, int i) {
        this.kind = i;
        this.value = f;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any nonzero kind uses the nested SwipeButtonKt$SwipeStopButton$1$2$2$1 routine, and kind
        // 0 uses the outer one.
        if (this.kind != 0) {
            return SwipeButtonKt$SwipeStopButton$1$2$2$1.configureAnchors(this.value, (DraggableAnchorsConfig) obj);
        }
        return SwipeButtonKt$SwipeStopButton$1.configureAnchors(this.value, (DraggableAnchorsConfig) obj);
    }
}
