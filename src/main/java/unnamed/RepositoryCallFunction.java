/*
 * Lets one RxJava Function class stand for 26 different continuation steps across several
 * repositories and an interactor. Each instance holds a Kotlin Function1 and a kind. apply
 * forwards the stored Function1 and the incoming item to the static method that kind selects, and
 * returns that method's result. Whether and how the Function1 is applied is decided by the chosen
 * method.
 */
package unnamed;

import com.altevik.android.data.repository.OnlinePartnersRepositoryImpl;
import com.altevik.android.data.repository.OrderHistoryRepositoryImpl;
import com.altevik.android.data.repository_kt.OkkoDriverRepositoryImpl;
import com.altevik.android.data.repository_kt.OkkoDriverTokaRepositoryImpl;
import com.altevik.android.data.repository_kt.PromoCodesRepositoryImpl;
import com.altevik.android.data.repository_kt.TransferPointsRepositoryImpl;
import com.altevik.android.domain.interactor.OnlinePartnersInteractor;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class RepositoryCallFunction implements Function {
    /**
     * Kinds 0–5 target OkkoDriverRepositoryImpl, 6–11 OkkoDriverTokaRepositoryImpl, 12–13
     * OnlinePartnersInteractor, 14–18 OnlinePartnersRepositoryImpl, 19 OrderHistoryRepositoryImpl
     * and 20–22 PromoCodesRepositoryImpl. Kinds 23, 24 and every value outside 0–24 go to
     * TransferPointsRepositoryImpl.
     */
    public final int kind;
    /**
     * Never invoked here. It is passed as the first argument of every target method.
     */
    public final Function1 mapper;

    public RepositoryCallFunction(Function1 function1, int kind) {
        this.kind = kind;
        this.mapper = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // obj is passed on without a cast, so the type it must have is set by the target method,
        // not by this switch.
        switch (this.kind) {
            case 0:
                return OkkoDriverRepositoryImpl.onRefreshCrossSaleShops(this.mapper, obj);
            case 1:
                return OkkoDriverRepositoryImpl.onGetCrossSaleShop(this.mapper, obj);
            case 2:
                return OkkoDriverRepositoryImpl.onGetCrossSaleShops(this.mapper, obj);
            case 3:
                return OkkoDriverRepositoryImpl.onGetUserWithLevel(this.mapper, obj);
            case 4:
                return OkkoDriverRepositoryImpl.onGetTeams(this.mapper, obj);
            case 5:
                return OkkoDriverRepositoryImpl.onGetDriverRating(this.mapper, obj);
            case 6:
                return OkkoDriverTokaRepositoryImpl.onGetTokaHistoryPointPage(this.mapper, obj);
            case 7:
                return OkkoDriverTokaRepositoryImpl.onGetTokaTransferHistoryPage(this.mapper, obj);
            case 8:
                return OkkoDriverTokaRepositoryImpl.onGetAllGoodsAllCategories(this.mapper, obj);
            case 9:
                return OkkoDriverTokaRepositoryImpl.onGetGoodByIds(this.mapper, obj);
            case 10:
                return OkkoDriverTokaRepositoryImpl.onGetTokaTransferHistory(this.mapper, obj);
            case 11:
                return OkkoDriverTokaRepositoryImpl.onTokaHistoryPointPageLoaded(this.mapper, obj);
            case 12:
                return OnlinePartnersInteractor.onGetGroups(this.mapper, obj);
            case 13:
                return OnlinePartnersInteractor.onPartnersMapped(this.mapper, obj);
            case 14:
                return OnlinePartnersRepositoryImpl.onFetchCategories(this.mapper, obj);
            case 15:
                return OnlinePartnersRepositoryImpl.onGetGroups(this.mapper, obj);
            case 16:
                return OnlinePartnersRepositoryImpl.onFetchGroup(this.mapper, obj);
            case 17:
                return OnlinePartnersRepositoryImpl.onFetchPartnersForCategory(this.mapper, obj);
            case 18:
                return OnlinePartnersRepositoryImpl.onMapSyncCompletable(this.mapper, obj);
            case 19:
                return OrderHistoryRepositoryImpl.onSyncOrderHistory(this.mapper, obj);
            case 20:
                return PromoCodesRepositoryImpl.onLoadPromoCodesWithOffers(this.mapper, obj);
            case 21:
                return PromoCodesRepositoryImpl.onGetPromoCodesFromSystem(this.mapper, obj);
            case 22:
                return PromoCodesRepositoryImpl.onGetPromoWithOffer(this.mapper, obj);
            case 23:
                return TransferPointsRepositoryImpl.onGetPartnersByCategoryUuid(this.mapper, obj);
            case 24:
                return TransferPointsRepositoryImpl.onGetAllPartners(this.mapper, obj);
            // Only values outside 0–24 reach this line, for example 25 or -1, and each of them
            // calls onGetTransferPoints.
            default:
                return TransferPointsRepositoryImpl.onGetTransferPoints(this.mapper, obj);
        }
    }
}
