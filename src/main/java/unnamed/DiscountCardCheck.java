/*
 * Binds a discount-card interactor and a card number into an RxJava mapping step that turns an
 * incoming Boolean into the interactor's result. The variant chosen at construction picks which of
 * two interactor mappers runs.
 */
package unnamed;

import com.altevik.android.domain.interactor.DiscountCardInteractor;

public final class DiscountCardCheck implements io.reactivex.functions.Function {
    // Picks which call apply forwards to.
    public final int variant;
    public final DiscountCardInteractor interactor;
    public final String cardNumber;

    public DiscountCardCheck(DiscountCardInteractor interactor, String cardNumber, int fromType) {
        this.variant = fromType;
        this.interactor = interactor;
        this.cardNumber = cardNumber;
    }

    @Override
    public final Object apply(Object input) {
        switch (variant) {
            case 0:
                return DiscountCardInteractor.mapCardFlag(this.interactor, this.cardNumber, (Boolean) input);
            // Any variant other than 0 lands here, not only 1.
            default:
                return DiscountCardInteractor.mapCardFlagResult(this.interactor, this.cardNumber, (Boolean) input);
        }
    }
}
