/*
 * Adapts an authorized-operation step into an RxJava Function. Each constructor fixes kind and
 * stores an interactor with a count, code and token, and apply() adds the incoming value as the
 * final argument. Kind 0 pays through PaymentInteractor with a String input, and kind 1 transfers
 * fuel litres through ProfileInteractor with a Boolean input.
 */
package unnamed;

import com.altevik.android.domain.interactor.PaymentInteractor;
import com.altevik.android.domain.interactor.ProfileInteractor;
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor;

import io.reactivex.functions.Function;

/** Bridges lambda-style callback interfaces to their original target lambdas. */
public final class InteractorFunction2 implements Function {
    /**
     * Set only by the constructors, which are told apart by whether the int or the interactor
     * comes first.
     */
    public final int kind;
    public final BaseAuthorizeInteractor interactor;
    public final String code;
    public final int count;

    public final String token;

    public InteractorFunction2(int count, PaymentInteractor paymentInteractor, String code, String token) {
        kind = 0;
        interactor = paymentInteractor;
        this.code = code;
        this.count = count;
        this.token = token;
    }

    public InteractorFunction2(ProfileInteractor profileInteractor, int count, String code, String token) {
        kind = 1;
        interactor = profileInteractor;
        this.count = count;
        this.code = code;
        this.token = token;
    }

    /**
     * The two callees take their arguments in different orders, with count first for payment and
     * the interactor first for profile, and apply() preserves each order.
     */
    @Override public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                return PaymentInteractor.payAuthorized(count, (PaymentInteractor) interactor, code, token, (String) obj);
            default:
                return ProfileInteractor.transferFuelLitresSource((ProfileInteractor) interactor, count, code, token, (Boolean) obj);
        }
    }
}
