/*
 * Maps an incoming Boolean to the result of one of four static interactor methods, each given the
 * stored interactor, an argument and a flag ahead of the Boolean. The variant, fixed at
 * construction, chooses the method and therefore the types the interactor and argument are cast
 * to.
 */
package unnamed;

import com.altevik.android.domain.interactor.CharityInteractor;
import com.altevik.android.domain.interactor.PromoCodesInteractor;
import com.altevik.android.domain.interactor.RewardInteractor;
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor;
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeType;

import io.reactivex.functions.Function;

public final class InteractorResultMapper implements Function {
    /**
     * Typed as the common base so one field can hold a CharityInteractor, PromoCodesInteractor or
     * RewardInteractor; the concrete class must match the variant, or apply throws.
     */
    public final BaseAuthorizeInteractor interactor;
    /**
     * Must be a String for variants 0, 1 and 3 and a PromoCodeType for variant 2.
     */
    public final Object argument;
    public final boolean flag;
    public final int variant;

    public InteractorResultMapper(BaseAuthorizeInteractor baseAuthorizeInteractor, Object obj, boolean z, int i) {
        this.variant = i;
        this.interactor = baseAuthorizeInteractor;
        this.argument = obj;
        this.flag = z;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Variant 3 and any unlisted value reach RewardInteractor. The flag and argument are fixed
        // at construction, so only the Boolean changes from one emission to the next.
        switch (this.variant) {
            case 0:
                return CharityInteractor.afterAuthCheck((CharityInteractor) this.interactor, (String) this.argument, this.flag, (Boolean) obj);
            case 1:
                return PromoCodesInteractor.afterAuthCheckById((PromoCodesInteractor) this.interactor, (String) this.argument, this.flag, (Boolean) obj);
            case 2:
                return PromoCodesInteractor.afterAuthCheckByType((PromoCodesInteractor) this.interactor, (PromoCodeType) this.argument, this.flag, (Boolean) obj);
            default:
                return RewardInteractor.afterAuthCheck((RewardInteractor) this.interactor, (String) this.argument, this.flag, (Boolean) obj);
        }
    }
}
