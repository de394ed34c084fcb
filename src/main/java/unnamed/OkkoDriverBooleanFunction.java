/*
 * Maps a Boolean stream element to the result of one of three OkkoDriverInteractor static
 * functions. Each one also receives the interactor and a String captured at construction.
 */
package unnamed;

import com.altevik.android.domain.interactor.OkkoDriverInteractor;

import io.reactivex.functions.Function;

public final class OkkoDriverBooleanFunction implements Function {
    // Selects which interactor callback this instance forwards to.
    public final int caseId;
    public final OkkoDriverInteractor interactor;
    public final String value;

    public OkkoDriverBooleanFunction(OkkoDriverInteractor okkoDriverInteractor, String str, int i) {
        this.caseId = i;
        this.interactor = okkoDriverInteractor;
        this.value = str;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // 0 selects couponsQrCodeSourceLambda and 1 selects disableCouponSourceLambda. 2 and any
        // other value select disableCardSourceLambda. The element must be a Boolean or the cast
        // throws.
        switch (this.caseId) {
            case 0:
                return OkkoDriverInteractor.couponsQrCodeSourceLambda(this.interactor, this.value, (Boolean) obj);
            case 1:
                return OkkoDriverInteractor.disableCouponSourceLambda(this.interactor, this.value, (Boolean) obj);
            default:
                return OkkoDriverInteractor.disableCardSourceLambda(this.interactor, this.value, (Boolean) obj);
        }
    }
}
