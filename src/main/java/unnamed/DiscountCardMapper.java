/*
 * Serves as an RxJava Function over a Boolean. apply casts its input to Boolean and hands it, with
 * the stored DiscountCardInteractor, to onLoadCardsAfterAuth when kind is 0 or to
 * onLoadCardsForSubscription otherwise, and returns that call's result.
 */
package unnamed;

import com.altevik.android.domain.interactor.DiscountCardInteractor;

import io.reactivex.functions.Function;

public final class DiscountCardMapper implements Function {
    public final int kind;
    public final DiscountCardInteractor interactor;

    public DiscountCardMapper(DiscountCardInteractor discountCardInteractor, int kind) {
        this.kind = kind;
        this.interactor = discountCardInteractor;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return DiscountCardInteractor.onLoadCardsAfterAuth(this.interactor, (Boolean) obj);
            default:
                return DiscountCardInteractor.onLoadCardsForSubscription(this.interactor, (Boolean) obj);
        }
    }
}
