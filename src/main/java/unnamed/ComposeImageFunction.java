/*
 * Re-runs one of four composables that each take two ints, the Composer and an Integer. The
 * constructor's last argument picks which composable runs, and invoke unboxes the Integer before
 * forwarding.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.altevik.android.okko_driver.ui.theme.CommonKt;
import com.altevik.android.presentation.ui.adapters.rv.presents.aditional_views.FuelGoodsImageKt;
import com.altevik.android.presentation.ui.adapters.rv.presents.items.PresentCardKt;

import kotlin.jvm.functions.Function2;

public final class ComposeImageFunction implements Function2 {
    public final int mode;
    public final int first;
    public final int second;

    /**
     * The third parameter is the mode, not a forwarded value; the first two are forwarded in
     * order. For example, new ComposeImageFunction(5, 7, 2) calls the fuel goods image composable
     * with 5 and 7.
     */
    public ComposeImageFunction(int i, int i2, int i3) {
        this.mode = i3;
        this.first = i;
        this.second = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.mode;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i2) {
            case 0:
                return CommonKt.recomposeCommonIcon(this.first, this.second, composer, intValue);
            case 1:
                return CommonKt.recomposeCommonImage(this.first, this.second, composer, intValue);
            case 2:
                return FuelGoodsImageKt.recomposeFuelGoodsImage(this.first, this.second, composer, intValue);
            // Mode 3 and every value outside 0 to 2, including negatives, land here.
            default:
                return PresentCardKt.invokePresentCountText(this.first, this.second, composer, intValue);
        }
    }
}
