/*
 * Adapts an RxJava Function that receives a Boolean. Each Boolean is forwarded, with the captured
 * interactor and token string, to one of two static mapping methods on
 * OkkoDriverCrossSaleInteractor.
 */
package unnamed;

import com.altevik.android.domain.interactor.OkkoDriverCrossSaleInteractor;

import io.reactivex.functions.Function;

public final class CrossSaleBooleanMapper implements Function {
    public final int classId;
    public final OkkoDriverCrossSaleInteractor interactor;
    public final String token;

    public CrossSaleBooleanMapper(OkkoDriverCrossSaleInteractor okkoDriverCrossSaleInteractor, String str, int i) {
        this.classId = i;
        this.interactor = okkoDriverCrossSaleInteractor;
        this.token = str;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.classId) {
            case 0:
                // The incoming value is cast to Boolean, so an emission of another type throws
                // ClassCastException; a null passes the cast and reaches the interactor unchanged.
                return OkkoDriverCrossSaleInteractor.CrossSaleBooleanMapper$lambda$0(this.interactor, this.token, (Boolean) obj);
            default:
                return OkkoDriverCrossSaleInteractor.CrossSaleBooleanMapper$lambda$1(this.interactor, this.token, (Boolean) obj);
        }
    }
}
