/*
 * Adapts one of two OnlinePartnersInteractor static callbacks to an RxJava Function over a Boolean
 * item, bound to one interactor instance.
 */
package unnamed;

import com.altevik.android.domain.interactor.OnlinePartnersInteractor;

import io.reactivex.functions.Function;

public final class OnlinePartnersCallback implements Function {
    // Selects which interactor callback apply() forwards to.
    public final int id;
    public final OnlinePartnersInteractor interactor;

    public OnlinePartnersCallback(OnlinePartnersInteractor onlinePartnersInteractor, int i) {
        this.id = i;
        this.interactor = onlinePartnersInteractor;
    }

    @Override
    public final Object apply(Object obj) {
        // Both branches cast the item to Boolean. Id 0 picks the categories call, and any other id
        // picks the sync call.
        switch (this.id) {
            case 0:
                return OnlinePartnersInteractor.loadPartnersCategoriesWhenAuthorized(this.interactor, (Boolean) obj);
            default:
                return OnlinePartnersInteractor.syncPartnersWhenAuthorized(this.interactor, (Boolean) obj);
        }
    }
}
