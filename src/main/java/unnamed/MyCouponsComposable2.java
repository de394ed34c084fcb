/*
 * Restarts a range slider track composable on the coupons screen with the captured slider state,
 * thumb width and two track colors. Both branches pass identical arguments to two variants of the
 * track restart lambda, and only the selector picks the variant. The colors are kept as long
 * values, the form in which Compose stores a Color, and are passed on unchanged.
 */
package unnamed;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.runtime.Composer;

import com.altevik.android.okko_driver.ui.coupons.fragment.list.MyCouponsDriverScreenKt;

import kotlin.jvm.functions.Function2;

public final class MyCouponsComposable2 implements Function2 {
    public final int changed;
    public final int defaultFlags;
    public final RangeSliderState state;
    public final float thumbWidth;
    public final long trackColorInactive;
    public final long trackColorActive;
    // Selects which slider track composable is restarted.
    public final int type;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Selector 0 calls the alternate variant and every other value the plain one. Both calls
        // pass the inactive color before the active color, so swapping them at construction swaps
        // how the track is drawn.
        switch (this.type) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return MyCouponsDriverScreenKt.sliderTrackRestartLambdaAlt(this.state, this.thumbWidth, this.trackColorInactive, this.trackColorActive, this.changed, this.defaultFlags, composer, intValue);
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                return MyCouponsDriverScreenKt.sliderTrackRestartLambda(this.state, this.thumbWidth, this.trackColorInactive, this.trackColorActive, this.changed, this.defaultFlags, composer2, intValue2);
            }
        }
    }

    /**
     * The selector is the last parameter even though it is assigned first, and the change mask and
     * default flags come just before it.
     */
    public MyCouponsComposable2(RangeSliderState rangeSliderState, float f, long j, long j2, int i, int i2, int i3) {
        this.type = i3;
        this.state = rangeSliderState;
        this.thumbWidth = f;
        this.trackColorInactive = j;
        this.trackColorActive = j2;
        this.changed = i;
        this.defaultFlags = i2;
    }
}
