/*
 * Captures a FuelCouponUiModel and an int so that one of two CouponDetailsScreenKt functions can
 * be invoked with them later. invoke receives the Composer and a boxed Integer, unboxes the
 * Integer, and passes everything through.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.altevik.android.okko_driver.ui.coupons.fragment.details.CouponDetailsScreenKt;
import com.altevik.android.okko_driver.ui.model.FuelCouponUiModel;

import kotlin.jvm.functions.Function2;

public final class CouponDetailsComposable implements Function2 {
    // Selects which composable this instance forwards to.
    public final int caseId;
    public final FuelCouponUiModel coupon;
    public final int flags;

    /**
     * The second argument is stored as flags and the third as caseId. So (coupon, 5, 1) keeps
     * flags 5 and selects couponViewLambda.
     */
    public CouponDetailsComposable(FuelCouponUiModel fuelCouponUiModel, int i, int i2) {
        this.caseId = i2;
        this.coupon = fuelCouponUiModel;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                // obj2 is unboxed with intValue, so a null second argument throws
                // NullPointerException before the callee runs.
                return CouponDetailsScreenKt.couponStatusSectionIndentedLambda(this.coupon, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return CouponDetailsScreenKt.couponViewLambda(this.coupon, this.flags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
