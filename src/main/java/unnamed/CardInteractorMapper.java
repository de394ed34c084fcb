/*
 * Maps a Boolean emitted in an RxJava stream to the next card-loading result. It calls one of
 * three static methods on the card interactor, chosen once by kind when the mapper is built.
 */
package unnamed;

import com.altevik.android.domain.interactor.FishkaCardInteractor;

import io.reactivex.functions.Function;

public final class CardInteractorMapper implements Function {
    public final int kind;
    public final FishkaCardInteractor interactor;

    public CardInteractorMapper(FishkaCardInteractor fishkaCardInteractor, int i) {
        this.kind = i;
        this.interactor = fishkaCardInteractor;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // 0 selects loadCardForSubscribe and 1 selects loadCardForLoad. 2 or any other value
        // selects loadCardForRetry.
        switch (this.kind) {
            case 0:
                return FishkaCardInteractor.loadCardForSubscribe(this.interactor, (Boolean) obj);
            case 1:
                return FishkaCardInteractor.loadCardForLoad(this.interactor, (Boolean) obj);
            default:
                return FishkaCardInteractor.loadCardForRetry(this.interactor, (Boolean) obj);
        }
    }
}
