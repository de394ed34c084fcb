/*
 * Takes a drag amount and forwards it, with a captured Animatable, offset and coroutine scope, to
 * SwipeToRevealCardKt.handleDrag, returning whatever that returns.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;

import com.altevik.android.presentation.ui.module.messages.polls_list.compose.SwipeToRevealCardKt;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class SwipeRevealAnimationFunction implements Function1 {
    public final Animatable animatable;
    public final float offset;
    public final CoroutineScope scope;

    public SwipeRevealAnimationFunction(Animatable animatable, CoroutineScope scope, float f) {
        this.animatable = animatable;
        this.offset = f;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj) {
        // The input is cast to Float and unboxed, so a null or non-Float argument throws here
        // before handleDrag runs.
        return SwipeToRevealCardKt.handleDrag(this.animatable, this.offset, this.scope, ((Float) obj).floatValue());
    }
}
