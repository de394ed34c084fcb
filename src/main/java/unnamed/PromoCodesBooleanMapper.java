/*
 * Adapts six PromoCodesInteractor fetch methods to RxJava's Function, with the interactor bound
 * in, so a Boolean emitted upstream becomes the chosen fetch result. Kinds 0–4 select specific
 * methods, and 5 or any other value uses fetchBoughtPromoCodes.
 */
package unnamed;

import com.altevik.android.domain.interactor.PromoCodesInteractor;

import io.reactivex.functions.Function;

public final class PromoCodesBooleanMapper implements Function {

    public final int kind;
    public final PromoCodesInteractor interactor;

    public PromoCodesBooleanMapper(PromoCodesInteractor promoCodesInteractor, int i2) {
        this.kind = i2;
        this.interactor = promoCodesInteractor;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // The input is cast to Boolean without a null check. RxJava does not emit null values, so
        // the cast always sees a real Boolean.
        switch (this.kind) {
            case 0:
                return PromoCodesInteractor.fetchFreePromoCodes(this.interactor, (Boolean) obj);
            case 1:
                return PromoCodesInteractor.fetchFreePromoCodesForMain(this.interactor, (Boolean) obj);
            case 2:
                return PromoCodesInteractor.fetchAvailablePromoCodesForMain(this.interactor, (Boolean) obj);
            case 3:
                return PromoCodesInteractor.fetchBoughtPromoCodesForMain(this.interactor, (Boolean) obj);
            case 4:
                return PromoCodesInteractor.fetchAvailablePromoCodes(this.interactor, (Boolean) obj);
            default:
                return PromoCodesInteractor.fetchBoughtPromoCodes(this.interactor, (Boolean) obj);
        }
    }
}
