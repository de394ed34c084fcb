/*
 * Serves as an RxJava mapping Function for two unrelated owners. It maps a List through
 * PartnersRepositoryImpl or a Boolean through UnreadMessagesInteractor.
 */
package unnamed;

import com.altevik.android.data.repository.PartnersRepositoryImpl;
import com.altevik.android.domain.interactor.UnreadMessagesInteractor;

import io.reactivex.functions.Function;

import java.util.List;

public final class PartnersMappingFunction implements Function {
    public final int variant;
    /**
     * Typed as Object. Variant 0 needs a PartnersRepositoryImpl and any other value needs an
     * UnreadMessagesInteractor, which is checked only when apply casts it.
     */
    public final Object target;
    public final boolean flag;

    public PartnersMappingFunction(Object target, boolean flag, int variant) {
        this.variant = variant;
        this.target = target;
        // Fixed at construction and passed to both methods ahead of the upstream value.
        this.flag = flag;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Object result;
        switch (this.variant) {
            case 0:
                result = PartnersRepositoryImpl.mapAndSortPartners((PartnersRepositoryImpl) this.target, this.flag, (List) obj);
                break;
            default:
                result = UnreadMessagesInteractor.createUnreadMessagesStream((UnreadMessagesInteractor) this.target, this.flag, (Boolean) obj);
                break;
        }
        return result;
    }
}
