/*
 * Adapts an OkkoDriverPaymentInteractor call into an RxJava Function: the Boolean given to apply,
 * together with the two captured strings and the interactor, goes to one of two static interactor
 * methods chosen by kind.
 */
package unnamed;

import com.altevik.android.domain.interactor.OkkoDriverPaymentInteractor;

import io.reactivex.functions.Function;

public final class DriverPaymentMapper implements Function {
    /**
     * Only 0 selects the total-check source; every other value selects the cross-sale variant.
     */
    public final int kind;
    public final OkkoDriverPaymentInteractor interactor;
    public final String first;
    public final String second;

    public DriverPaymentMapper(OkkoDriverPaymentInteractor okkoDriverPaymentInteractor, String str, String str2, int i) {
        this.kind = i;
        this.interactor = okkoDriverPaymentInteractor;
        this.first = str;
        this.second = str2;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return OkkoDriverPaymentInteractor.createTotalCheckSource(this.interactor, this.first, this.second, (Boolean) obj);
            default:
                return OkkoDriverPaymentInteractor.createCrossSaleTotalCheckSource(this.interactor, this.first, this.second, (Boolean) obj);
        }
    }
}
