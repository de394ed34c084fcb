/*
 * Defers one of two CouponDetailsScreenKt functions as a Function0, capturing a
 * CouponDetailsViewModel and the FuelCouponUiModel it is called with. Both branches pass the view
 * model first and the coupon second. caseId 0 picks the first function, and any other value picks
 * the second.
 */
package unnamed;

import com.altevik.android.okko_driver.ui.coupons.fragment.details.CouponDetailsScreenKt;
import com.altevik.android.okko_driver.ui.coupons.fragment.details.CouponDetailsViewModel;
import com.altevik.android.okko_driver.ui.model.FuelCouponUiModel;

import kotlin.jvm.functions.Function0;

public final class CouponDetailsThunk implements Function0 {
    // selects which screen action invoke() forwards to
    public final int caseId;
    public final FuelCouponUiModel coupon;
    public final CouponDetailsViewModel viewModel;

    public CouponDetailsThunk(CouponDetailsViewModel couponDetailsViewModel, FuelCouponUiModel fuelCouponUiModel, int i) {
        this.caseId = i;
        this.viewModel = couponDetailsViewModel;
        this.coupon = fuelCouponUiModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The fields are read into locals once, before the switch, so either branch receives the
        // same captured pair.
        int i = this.caseId;
        FuelCouponUiModel fuelCouponUiModel = this.coupon;
        CouponDetailsViewModel couponDetailsViewModel = this.viewModel;
        switch (i) {
            case 0:
                return CouponDetailsScreenKt.CouponDetailsScreen$lambda$19$lambda$15(couponDetailsViewModel, fuelCouponUiModel);
            default:
                return CouponDetailsScreenKt.CouponDetailsScreen$lambda$20$lambda$17(couponDetailsViewModel, fuelCouponUiModel);
        }
    }
}
