/*
 * Two-argument composable callback that re-enters one of two price-row functions of the expanded
 * bottom sheet, using a captured int state and index plus the Composer and int supplied at call
 * time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;

import com.altevik.android.okko_driver.ui.crossale.fragment.shop.dialog.ExpandedBottomSheetKt;

import kotlin.jvm.functions.Function2;

public final class ExpandedSheetComposable implements Function2 {
    public final MutableIntState state;
    public final int index;

    /**
     * Order is state, index, kind: new ExpandedSheetComposable(s, 3, 0) stores index 3 and kind 0.
     */
    public ExpandedSheetComposable(MutableIntState mutableIntState, int i, int i2) {
        this.kind = i2;
        this.state = mutableIntState;
        this.index = i;
    }

    public final int kind;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 calls totalPriceRowLambda, any other kind priceForPaymentRowLambda; the second
        // argument is unboxed, so it must be a non-null Integer.
        switch (this.kind) {
            case 0:
                return ExpandedBottomSheetKt.totalPriceRowLambda(this.state, this.index, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ExpandedBottomSheetKt.priceForPaymentRowLambda(this.state, this.index, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
