/*
 * Turns static steps of DiscountCardRepositoryImpl into Function1 values bound to one repository
 * instance, so they can be chained as mapping or saving stages. kind picks the step. The argument
 * is a List for kinds 0, 3 and the default, or a single DiscountCardEntity for kinds 1 and 2.
 */
package unnamed;

import com.altevik.android.data.entity.discount.DiscountCardEntity;
import com.altevik.android.data.repository.DiscountCardRepositoryImpl;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DiscountCardRepositoryAction implements Function1 {
    // Which repository step this instance runs.
    public final int kind;
    public final DiscountCardRepositoryImpl repository;

    public DiscountCardRepositoryAction(DiscountCardRepositoryImpl repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object o) {
        // Kind 4 and any value outside 0 to 3 run sortDiscountPartners on the given List.
        switch (kind) {
            case 0:
                return DiscountCardRepositoryImpl.transformSubscribedCards(repository, (List) o);
            case 1:
                return DiscountCardRepositoryImpl.mapEntityToCard(repository, (DiscountCardEntity) o);
            case 2:
                return DiscountCardRepositoryImpl.saveAndMapCard(repository, (DiscountCardEntity) o);
            case 3:
                return DiscountCardRepositoryImpl.saveAndMapCards(repository, (List) o);
            default:
                return DiscountCardRepositoryImpl.sortDiscountPartners(repository, (List) o);
        }
    }
}
