/*
 * RxJava Function that maps a Boolean emission through an interactor together with a string
 * captured at construction. It uses the start, stop or status mapping method chosen by variant.
 */
package unnamed;

import com.altevik.android.domain.interactor.OkkoDriverTokaInteractor;

import io.reactivex.functions.Function;

public final class OkkoDriverTokaLambda implements Function {
    public final int variant;
    public final OkkoDriverTokaInteractor interactor;
    public final String value;

    public OkkoDriverTokaLambda(OkkoDriverTokaInteractor okkoDriverTokaInteractor, String str, int i) {
        this.variant = i;
        this.interactor = okkoDriverTokaInteractor;
        this.value = str;
    }

    @Override
    public final Object apply(Object obj) {
        // Variant 0 maps start, 1 maps stop, and 2 or any other value maps status. The same
        // captured string is passed in every branch.
        switch (this.variant) {
            case 0:
                return OkkoDriverTokaInteractor.mapStartCharging(this.interactor, this.value, (Boolean) obj);
            case 1:
                return OkkoDriverTokaInteractor.mapStopCharging(this.interactor, this.value, (Boolean) obj);
            default:
                return OkkoDriverTokaInteractor.mapChargingStatus(this.interactor, this.value, (Boolean) obj);
        }
    }
}
