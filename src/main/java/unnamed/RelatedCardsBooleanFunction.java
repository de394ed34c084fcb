/*
 * Adapts RelatedFishkaCardsInteractor into an RxJava Function from a Boolean flag. Kind 0 calls
 * getAndLoadCardsSource, 1 calls subscribeCardsSource, and any other value calls
 * mapRelatedCardsFlag, each given the interactor and the flag.
 */
package unnamed;

import com.altevik.android.domain.interactor.RelatedFishkaCardsInteractor;

import io.reactivex.functions.Function;

public final class RelatedCardsBooleanFunction implements Function
{
    public final RelatedFishkaCardsInteractor interactor;

    @Override
    public final Object apply(Object flag) {
        Object payload;
        switch (this.kind){
            case 0:
                payload = RelatedFishkaCardsInteractor.getAndLoadCardsSource(this.interactor, (Boolean)flag);
                return payload;
            case 1:
                payload = RelatedFishkaCardsInteractor.subscribeCardsSource(this.interactor, (Boolean)flag);
                return payload;
            default:
                payload = RelatedFishkaCardsInteractor.mapRelatedCardsFlag(this.interactor, (Boolean)flag);
                return payload;
        }
    }

    public RelatedCardsBooleanFunction(RelatedFishkaCardsInteractor interactor, int kind) {
        this.kind = kind;
        this.interactor = interactor;
    }

    public final int kind;
}
