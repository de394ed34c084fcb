/*
 * Maps a Boolean stream value to the result of one of five static OffersInteractor helpers, each
 * called with the stored interactor and that Boolean. Ids 0 to 3 each have their own case, and any
 * other id uses fetchFuelDiscountsSource. A value that is not a Boolean fails at the cast.
 */
package unnamed;

import com.altevik.android.domain.interactor.OffersInteractor;

import io.reactivex.functions.Function;

public final class OffersFunction implements Function {
    public final int id;
    public final OffersInteractor interactor;

    public OffersFunction(OffersInteractor offersInteractor, int i) {
        this.id = i;
        this.interactor = offersInteractor;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.id) {
            case 0:
                return OffersInteractor.loadAllOffersSource(this.interactor, (Boolean) obj);
            case 1:
                return OffersInteractor.loadTopOffersSource(this.interactor, (Boolean) obj);
            case 2:
                return OffersInteractor.loadFuelDiscountsSource(this.interactor, (Boolean) obj);
            case 3:
                return OffersInteractor.fetchTopOffersSource(this.interactor, (Boolean) obj);
            default:
                return OffersInteractor.fetchFuelDiscountsSource(this.interactor, (Boolean) obj);
        }
    }
}
