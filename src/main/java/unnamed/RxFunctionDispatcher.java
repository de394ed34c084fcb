/*
 * Packs thirty RxJava mapping steps from the FAQ, discount-card, card, fuel and filling-payment
 * data layers into one Function class. The constructor stores an untyped target and a selector.
 * apply casts target to the type its branch expects and hands it, with the stream item, to a
 * static method of the owning class, whose return value becomes the mapped item. Most targets are
 * types of this package rather than the owning class itself.
 */
package unnamed;

import com.altevik.android.data.api.source.FishkaCardApiDataSource;
import com.altevik.android.data.db.source.FaqDbDataSource;
import com.altevik.android.data.db.source.FillingPaymentDataDbDataSource;
import com.altevik.android.data.db.source.FishkaCardDbDataSource;
import com.altevik.android.data.db.source.FuelDiscountDbDataSource;
import com.altevik.android.data.entity.FillingPaymentDataEntity;
import com.altevik.android.data.repository.DiscountCardRepositoryImpl;
import com.altevik.android.data.repository.FaqRepositoryImpl;
import com.altevik.android.data.repository.FishkaCardRepositoryImpl;
import com.altevik.android.data.repository.FuelCouponsRepositoryImpl;
import com.altevik.android.domain.interactor.FaqInteractor;
import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.FuelInteractor;

import io.reactivex.functions.Function;
import io.realm.Realm;

public final class RxFunctionDispatcher implements Function {

    public final int type;

    public final Object target;

    public RxFunctionDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        // The selector must agree with the target's runtime type. For example, 0 and 3 both expect
        // a DispatchFunction, while 2 and 4 expect a StringArgFunctionDispatcher. A mismatched
        // pair compiles but throws ClassCastException when the first item arrives.
        switch (this.type) {
            case 0:
                return DiscountCardRepositoryImpl.invokeSearchCardsList((DispatchFunction) this.target, obj);
            case 1:
                return DiscountCardRepositoryImpl.invokeSearchPartnersList((DiscountCardRepositoryAction) this.target, obj);
            case 2:
                return FaqDbDataSource.invokeGetAnswersBySubThemeId((StringArgFunctionDispatcher) this.target, obj);
            case 3:
                return FaqDbDataSource.invokeGetSubThemesById((DispatchFunction) this.target, obj);
            case 4:
                return FaqDbDataSource.invokeGetAnswerById((StringArgFunctionDispatcher) this.target, obj);
            case 5:
                return FaqDbDataSource.invokeGetFaq((CallbackDispatcher) this.target, obj);
            case 6:
                return FaqDbDataSource.invokeSaveAndRemoveOther((DispatchFunction) this.target, obj);
            // Case 7 is one of two branches that cast the item itself: the stream must carry a
            // Boolean, and the target is the FaqInteractor.
            case 7:
                return FaqInteractor.syncFaqAfterAuth((FaqInteractor) this.target, (Boolean) obj);
            case 8:
                return FaqRepositoryImpl.invokeSubThemesMapping((FaqRepositoryFunction) this.target, obj);
            case 9:
                return FaqRepositoryImpl.invokeAnswersMapping((FaqRepositoryFunction) this.target, obj);
            case 10:
                return FaqRepositoryImpl.invokeFaqMapping((ResultConsumer) this.target, obj);
            case 11:
                return FaqRepositoryImpl.invokeAnswerMapping((FaqRepositoryFunction) this.target, obj);
            case 12:
                return FaqRepositoryImpl.invokeSyncFaqMapping((FaqRepositoryFunction) this.target, obj);
            // Case 13 reverses the usual roles: the target is the entity to update, and the stream
            // item must be a Realm, which fillUserIdAndUpdate receives second.
            case 13:
                return FillingPaymentDataDbDataSource.fillUserIdAndUpdate((FillingPaymentDataEntity) this.target, (Realm) obj);
            case 14:
                return FishkaCardApiDataSource.applyBooleanMapper((StaticArgDispatcher) this.target, obj);
            // Cases 15 and 17 take the same FloatRealmDispatcher target type, so which balance
            // method runs depends only on the selector.
            case 15:
                return FishkaCardDbDataSource.invokeSetBalance((FloatRealmDispatcher) this.target, obj);
            case 16:
                return FishkaCardDbDataSource.invokeGetFishkaCard((ResultConsumer) this.target, obj);
            case 17:
                return FishkaCardDbDataSource.invokeReduceBalance((FloatRealmDispatcher) this.target, obj);
            case 18:
                return FishkaCardInteractor.applyFunction((ResultConsumer) this.target, obj);
            case 19:
                return FishkaCardRepositoryImpl.invokeSubscribeCardMapping((CardRepositoryFunction) this.target, obj);
            case 20:
                return FishkaCardRepositoryImpl.invokeLoadCardMapping((CardRepositoryFunction) this.target, obj);
            case 21:
                return FishkaCardRepositoryImpl.invokeGetCardMapping((CardRepositoryFunction) this.target, obj);
            case 22:
                return FuelCouponsRepositoryImpl.applyLoadAndSaveCoupons((ResultConsumer) this.target, obj);
            case 23:
                return FuelDiscountDbDataSource.invokeCompletableMapper((DispatchFunction) this.target, obj);
            case 24:
                return FuelDiscountDbDataSource.invokeListMapper((ResultConsumer) this.target, obj);
            case 25:
                return FuelInteractor.mapToVolume((FuelInteractorCallback) this.target, obj);
            case 26:
                return FuelInteractor.invokeSourceMapper((DispatchFunction) this.target, obj);
            case 27:
                return FuelInteractor.mapCouponVolume((MappingFunction) this.target, obj);
            case 28:
                return FuelInteractor.applyFuelTypesFilter((MultiActionFunction) this.target, obj);
            // Any selector above 28 or below 0 reaches invokeStringMapper, which needs a
            // MappingFunction target, as case 27 does.
            default:
                return FuelInteractor.invokeStringMapper((MappingFunction) this.target, obj);
        }
    }
}
