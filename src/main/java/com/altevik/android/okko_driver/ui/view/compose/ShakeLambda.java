/*
 * Binds an Animatable and a ShakeConfig into a one-argument Kotlin function for the shake effect.
 * One kind applies the shake to a graphics layer, and the other computes an offset from a Density.
 */
package com.altevik.android.okko_driver.ui.view.compose;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class ShakeLambda implements Function1 {
    // Selects which shake callback this instance runs.
    public final int kind;
    public final Animatable animatable;
    public final ShakeConfig config;

    public ShakeLambda(Animatable animatable, ShakeConfig shakeConfig, int i) {
        this.kind = i;
        this.animatable = animatable;
        this.config = shakeConfig;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        ShakeConfig shakeConfig = this.config;
        Animatable animatable = this.animatable;
        // Kind 0 expects a GraphicsLayerScope argument and every other kind expects a Density. An
        // argument of the wrong type fails at the cast with ClassCastException.
        if (kind != 0) {
            return ShakeAnimationsKt$shake$1.computeOffset(animatable, shakeConfig, (Density) obj);
        }
        return ShakeAnimationsKt$shake$1.applyGraphicsLayer(animatable, shakeConfig, (GraphicsLayerScope) obj);
    }
}
