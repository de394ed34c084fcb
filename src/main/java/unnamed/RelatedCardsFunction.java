/*
 * Binds a related cards repository and a string into an RxJava Function. The Function passes its
 * incoming Boolean to one of two add-card requests: the online one for code 0, or the one from
 * related cards for any other code.
 */
package unnamed;

import com.altevik.android.data.repository.RelatedFishkaCardsRepositoryImpl;

import io.reactivex.functions.Function;

public final class RelatedCardsFunction implements Function {
    // Selects which repository request apply() performs.
    public final int type;
    /**
     * Forwarded unchanged right after the repository on both paths.
     */
    public final String value;
    public final RelatedFishkaCardsRepositoryImpl repository;

    public RelatedCardsFunction(RelatedFishkaCardsRepositoryImpl relatedFishkaCardsRepositoryImpl, String str, int i) {
        this.type = i;
        this.repository = relatedFishkaCardsRepositoryImpl;
        this.value = str;
    }

    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return RelatedFishkaCardsRepositoryImpl.runAddCardOnline(this.repository, this.value, (Boolean) obj);
            default:
                return RelatedFishkaCardsRepositoryImpl.runAddCardFromRelated(this.repository, this.value, (Boolean) obj);
        }
    }
}
