/*
 * Maps a Boolean from an RxJava stream to one of six fuel interactor source lambdas, chosen by the
 * selector. Every branch passes the same interactor and the incoming Boolean, and returns what the
 * lambda returns as the output of the operator that uses this function.
 */
package unnamed;

import com.altevik.android.domain.interactor.FuelInteractor;

import io.reactivex.functions.Function;

public final class FuelInteractorMapper implements Function {
    // Selects which source is loaded.
    public final int type;
    public final FuelInteractor interactor;

    public FuelInteractorMapper(FuelInteractor fuelInteractor, int i) {
        this.type = i;
        this.interactor = fuelInteractor;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Any selector outside 0 to 4 loads the coupon info source. An item that is not a Boolean
        // throws ClassCastException, which RxJava delivers to the stream as an error.
        switch (this.type) {
            case 0:
                return FuelInteractor.loadPersonalLimitSource$lambda14(this.interactor, (Boolean) obj);
            case 1:
                return FuelInteractor.loadCouponsForVolume$lambda19(this.interactor, (Boolean) obj);
            case 2:
                return FuelInteractor.loadCouponsSource$lambda11(this.interactor, (Boolean) obj);
            case 3:
                return FuelInteractor.loadCouponsForSubscription$lambda20(this.interactor, (Boolean) obj);
            case 4:
                return FuelInteractor.loadFishkaCardSource$lambda8(this.interactor, (Boolean) obj);
            default:
                return FuelInteractor.loadCouponInfoSource$lambda12(this.interactor, (Boolean) obj);
        }
    }
}
