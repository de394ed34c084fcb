/*
 * Binds a promo code interactor and a string into an RxJava Function. The Function forwards its
 * Boolean input, with those two values, either to loading a promo code by id for code 0 or to
 * adding a promo code request for any other code.
 */
package unnamed;

import com.altevik.android.domain.interactor.PromoCodesInteractor;

import io.reactivex.functions.Function;

public final class PromoCodeRequestFunction implements Function {
    // Selects which interactor request apply() performs.
    public final int type;
    public final PromoCodesInteractor interactor;
    /**
     * The same string is passed on both paths, while the Boolean comes from the upstream element.
     */
    public final String value;

    public PromoCodeRequestFunction(PromoCodesInteractor promoCodesInteractor, String str, int i) {
        this.type = i;
        this.interactor = promoCodesInteractor;
        this.value = str;
    }

    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                PromoCodesInteractor promoCodesInteractor = this.interactor;
                return PromoCodesInteractor.loadPromoCodeById(promoCodesInteractor, this.value, (Boolean) obj);
            default:
                promoCodesInteractor = this.interactor;
                return PromoCodesInteractor.addPromoCodeRequest(promoCodesInteractor, this.value, (Boolean) obj);
        }
    }
}
