/*
 * Wraps one of a delegate's coupon filters as a one-argument lambda that checks a coupon model, so
 * a coupon list can be filtered by fuel, status or date.
 */
package unnamed;

import com.altevik.android.okko_driver.ui.coupons.fragment.list.delegate.CouponFilterDelegate;
import com.altevik.android.okko_driver.ui.model.FuelCouponUiModel;

import kotlin.jvm.functions.Function1;

// Tests a coupon against the filter selected by kind.
public final class CouponFilterPredicate implements Function1
{
    public final int kind;
    public final CouponFilterDelegate delegate;

    public CouponFilterPredicate(
            CouponFilterDelegate delegate,
            int kind){
        this.kind = kind;
        this.delegate = delegate;
    }
    @Override
    public final Object invoke(Object arg){
        int selected = kind;
        // The cast happens before the kind check, so a non-coupon argument fails for every kind;
        // kind 0 tests fuel, 1 tests status, and any other value tests date.
        FuelCouponUiModel coupon = (FuelCouponUiModel)arg;
        if (selected == 0) return CouponFilterDelegate.matchesFuelFilter(delegate, coupon);
        if (selected == 1) return CouponFilterDelegate.matchesStatusFilter(delegate, coupon);
        return CouponFilterDelegate.matchesDateFilter(delegate, coupon);
    }
}
