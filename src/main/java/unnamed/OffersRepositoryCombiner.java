/*
 * Combines three lists into one offers result as a Kotlin Function3, with an OffersRepositoryImpl
 * and a count bound at construction.
 */
package unnamed;

import com.altevik.android.data.repository.OffersRepositoryImpl;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class OffersRepositoryCombiner implements Function3 {
    public final int variant;
    public final OffersRepositoryImpl repository;
    /**
     * Passed unchanged as the second argument of each build method.
     */
    public final int count;

    public OffersRepositoryCombiner(OffersRepositoryImpl offersRepositoryImpl, int count, int variant) {
        this.variant = variant;
        this.repository = offersRepositoryImpl;
        this.count = count;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object offers;
        // Variant 0 builds top offers, 1 top general offers, and any other value top private
        // offers. Each argument is cast to List, so a non-list throws ClassCastException. obj,
        // obj2 and obj3 keep their positions, so the caller's order matters.
        switch (this.variant) {
            case 0:
                offers = OffersRepositoryImpl.buildTopOffers(this.repository, this.count, (List) obj, (List) obj2, (List) obj3);
                break;
            case 1:
                offers = OffersRepositoryImpl.buildTopGeneralOffers(this.repository, this.count, (List) obj, (List) obj2, (List) obj3);
                break;
            default:
                offers = OffersRepositoryImpl.buildTopPrivateOffers(this.repository, this.count, (List) obj, (List) obj2, (List) obj3);
                break;
        }
        return offers;
    }
}
