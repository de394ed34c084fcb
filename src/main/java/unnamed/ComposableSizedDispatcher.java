/*
 * Holds a Modifier and three ints for one of two Compose helpers: GoodsCardKt.recomposeScreen for
 * kind 0 and ProgressKt.progressRecompose for kind 1. No kind is passed in. The constructor
 * overload picks it, by whether an int or the Modifier comes first.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.altevik.android.presentation.ui.adapters.rv.presents.items.GoodsCardKt;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.ProgressKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSizedDispatcher implements Function2 {
    public final int kind;
    public final int firstValue;
    public final Modifier modifier;
    public final int secondValue;
    public final int thirdValue;

    /**
     * An int as the first argument selects this overload. For example, new
     * ComposableSizedDispatcher(2, modifier, 5, 0) takes the GoodsCardKt branch.
     */
    public ComposableSizedDispatcher(int firstValue, Modifier modifier, int secondValue, int thirdValue) {
        this.kind = 0;
        this.firstValue = firstValue;
        this.modifier = modifier;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    /**
     * The Modifier-first overload sets kind 1. Both branches still pass firstValue before the
     * modifier, so the call order in invoke does not depend on which overload built the object.
     */
    public ComposableSizedDispatcher(Modifier modifier, int firstValue, int secondValue, int thirdValue) {
        this.kind = 1;
        this.modifier = modifier;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                return GoodsCardKt.recomposeScreen(this.firstValue, this.modifier, this.secondValue, this.thirdValue, (Composer) p1, ((Integer) p2).intValue());
            default:
                return ProgressKt.progressRecompose(this.firstValue, this.modifier, this.secondValue, this.thirdValue, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
