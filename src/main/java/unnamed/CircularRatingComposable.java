/*
 * Works as a Compose restart lambda. Given a Composer and an int, it calls one of two rating
 * composables again with the stored rating and changed mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.CircularRatingKt;

import kotlin.jvm.functions.Function2;

public final class CircularRatingComposable implements Function2 {
    public final int kind;
    public final Integer rating;
    public final int changed;

    public CircularRatingComposable(Integer num, int i, int i2) {
        this.kind = i2;
        this.rating = num;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        // The second argument arrives boxed as an Integer and is unboxed here. A null would throw
        // NullPointerException.
        int intValue = ((Integer) obj2).intValue();
        // Kind 0 calls restartCircularRating and any other value calls restartRatingCircle. Both
        // receive the same four arguments.
        switch (i) {
            case 0:
                return CircularRatingKt.restartCircularRating(this.rating, this.changed, composer, intValue);
            default:
                return CircularRatingKt.restartRatingCircle(this.rating, this.changed, composer, intValue);
        }
    }
}
