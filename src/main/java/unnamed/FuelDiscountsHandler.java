/*
 * Passes loaded fuel discounts to one of two OffersInteractor handlers, picked by the index fixed
 * at construction, and returns that handler's result.
 */
package unnamed;

import com.altevik.android.domain.interactor.OffersInteractor;
import com.altevik.android.domain.model.offer.fuel.AllFuelDiscounts;

import kotlin.jvm.functions.Function1;

public final class FuelDiscountsHandler implements Function1 {
    public final int caseIndex;
    public final OffersInteractor interactor;

    public FuelDiscountsHandler(OffersInteractor offersInteractor, int i) {
        this.caseIndex = i;
        this.interactor = offersInteractor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return OffersInteractor.onFuelDiscountsLoaded(this.interactor, (AllFuelDiscounts) obj);
            // Every index except 0 is routed to the update handler.
            default:
                return OffersInteractor.onFuelDiscountsUpdated(this.interactor, (AllFuelDiscounts) obj);
        }
    }
}
