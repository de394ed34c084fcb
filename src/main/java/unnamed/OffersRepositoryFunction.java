/*
 * Routes a value through one of four OffersRepositoryImpl steps on a captured repository. These
 * steps process or replace offer lists, build fuel discount offers from a response, or save fuel
 * discounts from an aggregate entity.
 */
package unnamed;

import com.altevik.android.data.entity.offer.AllOffersEntity;
import com.altevik.android.data.entity.offer.fuel.FuelDiscountsResponse;
import com.altevik.android.data.repository.OffersRepositoryImpl;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class OffersRepositoryFunction implements Function1 {
    public final int type;
    public final OffersRepositoryImpl repository;

    @Override
    public final Object invoke(Object obj) {
        // The expected argument depends on type: a List for 0 and 2, a FuelDiscountsResponse for
        // 1, and an AllOffersEntity for any other value. Passing the wrong kind throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                return OffersRepositoryImpl.processOffers(this.repository, (List) obj);
            case 1:
                return OffersRepositoryImpl.buildFuelDiscountOffers(this.repository, (FuelDiscountsResponse) obj);
            case 2:
                return OffersRepositoryImpl.replaceNewOffers(this.repository, (List) obj);
            default:
                return OffersRepositoryImpl.saveFuelDiscounts(this.repository, (AllOffersEntity) obj);
        }
    }

    public OffersRepositoryFunction(OffersRepositoryImpl offersRepositoryImpl, int i) {
        this.type = i;
        this.repository = offersRepositoryImpl;
    }
}
