/*
 * Exposes one of four PromoCodesInteractor list sorts as a Kotlin function over a List. Kind 0
 * sorts the bought list for main, 1 the free list for main, 2 the free promo codes, and any other
 * value the bought promo codes.
 */
package unnamed;

import com.altevik.android.domain.interactor.PromoCodesInteractor;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PromoCodesListAction implements Function1
{
    public final PromoCodesInteractor interactor;

    @Override
    public final Object invoke(Object list) {
        Object result;
        switch (this.kind){
        case 0:
            result = PromoCodesInteractor.sortBoughtListForMain(this.interactor, (List)list);
            return result;
        case 1:
            result = PromoCodesInteractor.sortFreeListForMain(this.interactor, (List)list);
            return result;
        case 2:
            result = PromoCodesInteractor.sortFreePromoCodes(this.interactor, (List)list);
            return result;
        default:
            result = PromoCodesInteractor.sortBoughtPromoCodes(this.interactor, (List)list);
            return result;
        }
    }

    /**
     * Kind values outside 0 to 2, negatives included, all select sortBoughtPromoCodes.
     */
    public PromoCodesListAction(PromoCodesInteractor interactor, int kind) {
        this.kind = kind;
        this.interactor = interactor;
    }

    public final int kind;
}
