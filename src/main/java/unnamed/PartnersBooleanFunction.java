/*
 * Acts as an RxJava Function over a Boolean. apply casts the input to Boolean and calls
 * onSyncPartnersWhenAuthorized for kind 0, or onSyncPartnersForAddresses for any other kind. Both
 * get the stored interactor first, and apply returns their result.
 */
package unnamed;

import com.altevik.android.domain.interactor.PartnersInteractor;

import io.reactivex.functions.Function;

public final class PartnersBooleanFunction implements Function {
    public final int kind;
    public final PartnersInteractor interactor;

    public PartnersBooleanFunction(PartnersInteractor partnersInteractor, int kind) {
        this.kind = kind;
        this.interactor = partnersInteractor;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return PartnersInteractor.onSyncPartnersWhenAuthorized(this.interactor, (Boolean) obj);
            default:
                return PartnersInteractor.onSyncPartnersForAddresses(this.interactor, (Boolean) obj);
        }
    }
}
