/*
 * Turns an authorization flag from an RxJava stream into the next step for one stored id. apply
 * passes the interactor, the id and the Boolean to one of two interactor methods, and returns
 * their result for the stream to continue with.
 */
package unnamed;

import com.altevik.android.domain.interactor.FuelCouponsPaymentInteractor;

import io.reactivex.functions.Function;

public final class FuelCouponsPaymentFunction implements Function {

    public final int type;

    public final FuelCouponsPaymentInteractor interactor;

    public final String id;

    public FuelCouponsPaymentFunction(FuelCouponsPaymentInteractor fuelCouponsPaymentInteractor, String str, int i) {
        this.type = i;
        this.interactor = fuelCouponsPaymentInteractor;
        this.id = str;
    }

    @Override
    public final Object apply(Object obj) {
        // 0 uses loadOrderByTrnIdWhenAuthorized; any other value uses
        // getCouponOnHoldWhenAuthorized. The item must be a Boolean or the cast throws.
        switch (this.type) {
            case 0:
                return FuelCouponsPaymentInteractor.loadOrderByTrnIdWhenAuthorized(this.interactor, this.id, (Boolean) obj);
            default:
                return FuelCouponsPaymentInteractor.getCouponOnHoldWhenAuthorized(this.interactor, this.id, (Boolean) obj);
        }
    }
}
