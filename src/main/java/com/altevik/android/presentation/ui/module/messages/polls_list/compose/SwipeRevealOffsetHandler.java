/*
 * Turns a tap position into a call to the swipe-to-reveal tap handler, passing along the coroutine
 * scope, reveal width and offset animatable fixed at construction.
 */
package com.altevik.android.presentation.ui.module.messages.polls_list.compose;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/* Forwards a tap position to the swipe-to-reveal card handler. */
public final class SwipeRevealOffsetHandler implements Function1 {
    public final CoroutineScope scope;
    public final float revealWidth;
    public final Animatable offsetAnimatable;

    public SwipeRevealOffsetHandler(Animatable offsetAnimatable, CoroutineScope scope, float revealWidth) {
        this.scope = scope;
        this.revealWidth = revealWidth;
        this.offsetAnimatable = offsetAnimatable;
    }

    @Override
    public final Object invoke(Object o) {
        // Any argument that is not an Offset fails this cast with a ClassCastException; the
        // handler's result is returned unchanged.
        Offset offset = (Offset) o;
        return SwipeToRevealCardKt$SwipeToRevealCardCompat$1$4$1.onTap(this.scope, this.revealWidth, this.offsetAnimatable, offset);
    }
}
