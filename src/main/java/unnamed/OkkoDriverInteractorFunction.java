/*
 * Turns a Boolean from an upstream RxJava stream into a driver data source: kind 0 yields the
 * coupons source, and any other kind yields the cards source.
 */
package unnamed;

import com.altevik.android.domain.interactor.OkkoDriverInteractor;

import io.reactivex.functions.Function;

/** Bridges lambda-style callback interfaces to their original target lambdas. */
public final class OkkoDriverInteractorFunction implements Function {
    public final int kind;
    public final OkkoDriverInteractor interactor;

    public OkkoDriverInteractorFunction(OkkoDriverInteractor okkoDriverInteractor, int kind) {
        this.kind = kind;
        this.interactor = okkoDriverInteractor;
    }

    /**
     * The Boolean is passed on still boxed, so this method itself never unboxes a null value.
     */
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                return OkkoDriverInteractor.couponsSource(interactor, (Boolean) obj);
            default:
                return OkkoDriverInteractor.cardsSource(interactor, (Boolean) obj);
        }
    }
}
