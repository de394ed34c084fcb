/*
 * Serves as one RxJava Function for thirty mapping steps across fuel, goods coupon, info message,
 * notification and offer code, chosen by caseId. The type of target depends on the case: a
 * function-like wrapper in most cases, a Single in case 10 and a NotificationInteractor in case
 * 11. apply casts the target, and in cases 10 and 11 the element too, then returns whatever the
 * selected static function returns.
 */
package unnamed;

import com.altevik.android.data.api.sorce_kt.NotificationsApiDataSource;
import com.altevik.android.data.api.source.FuelTypesApiDataSource;
import com.altevik.android.data.db.source.InfoMessageStatusDbDataSource;
import com.altevik.android.data.db.source.OfferOnlineDbDataSource;
import com.altevik.android.data.db_kt.notifications.NotificationsDbDataSource;
import com.altevik.android.data.repository.FuelTypesRepositoryImpl;
import com.altevik.android.data.repository.GoodsCouponsRepositoryImpl;
import com.altevik.android.data.repository_kt.NotificationRepositoryImpl;
import com.altevik.android.domain.interactor.FuelInteractor;
import com.altevik.android.domain.interactor.GoodsInteractor;
import com.altevik.android.domain.interactor.InfoMessagesInteractor;
import com.altevik.android.domain.interactor.NotificationInteractor;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class RepositoryMapFunction3 implements Function {
    // Selects which mapping callback this instance forwards to.
    public final int caseId;
    /**
     * Must match the case: FuelInteractorCallback for 0, DispatchFunction4 for 1 and 7,
     * ResultConsumer for 2, 6, 8 and 23, GoodsCouponsMapper for 3 to 5, BoundRealmFunction for 9,
     * 24 and 28, NotificationEntityFunction for 12 and 13, NotificationRepositoryFunction for 14
     * to 17, DelegatingFunction1 for 19, NotificationsRealmLambda for 20, 22, 25 and 26, and
     * DispatchFunction3 for 18, 21, 27 and the default.
     */
    public final Object target;

    /**
     * Nothing here checks target against caseId. A mismatched pair fails with ClassCastException
     * only when apply runs.
     */
    public RepositoryMapFunction3(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Every value above 28, and every negative value, reaches the default
        // saveOffersFutureLambda. An out-of-range id therefore does not fail but runs that step
        // with a DispatchFunction3 cast.
        switch (this.caseId) {
            case 0:
                return FuelInteractor.getFuelTypesSourceLambda((FuelInteractorCallback) this.target, obj);
            case 1:
                return FuelTypesApiDataSource.loadFuelTypesLambda((DispatchFunction4) this.target, obj);
            case 2:
                return FuelTypesRepositoryImpl.loadFuelTypesLambda((ResultConsumer) this.target, obj);
            case 3:
                return GoodsCouponsRepositoryImpl.getGoodsCouponsLambda((GoodsCouponsMapper) this.target, obj);
            case 4:
                return GoodsCouponsRepositoryImpl.loadGoodsCouponsLambda((GoodsCouponsMapper) this.target, obj);
            case 5:
                return GoodsCouponsRepositoryImpl.subscribeGoodsCouponsLambda((GoodsCouponsMapper) this.target, obj);
            case 6:
                return GoodsInteractor.getTotalVolumeLambda((ResultConsumer) this.target, obj);
            case 7:
                return GoodsInteractor.getCategoryCountsLambda((DispatchFunction4) this.target, obj);
            case 8:
                return InfoMessageStatusDbDataSource.getMessageStatusSaveResultMapperLambda((ResultConsumer) this.target, obj);
            case 9:
                return InfoMessageStatusDbDataSource.getMessageStatusMapperLambda((BoundRealmFunction) this.target, obj);
            case 10:
                // Only cases 10 and 11 cast the element, to Boolean. Every other case hands obj on
                // as a plain Object and leaves type checks to the callee.
                return InfoMessagesInteractor.getInfoMessagesLambda((Single) this.target, (Boolean) obj);
            case 11:
                return NotificationInteractor.loadNotificationsSourceLambda((NotificationInteractor) this.target, (Boolean) obj);
            case 12:
                // The NotificationEntityFunction target already carries a repository and an
                // entity, so this wrapper adds only the stream element.
                return NotificationRepositoryImpl.saveNotificationLambda3((NotificationEntityFunction) this.target, obj);
            case 13:
                return NotificationRepositoryImpl.markAllAsReadLambda1((NotificationEntityFunction) this.target, obj);
            case 14:
                return NotificationRepositoryImpl.updateNotificationLambda1((NotificationRepositoryFunction) this.target, obj);
            case 15:
                return NotificationRepositoryImpl.markAllAsReadLambda2((NotificationRepositoryFunction) this.target, obj);
            case 16:
                return NotificationRepositoryImpl.updateNotificationLambda0((NotificationRepositoryFunction) this.target, obj);
            case 17:
                return NotificationRepositoryImpl.getNotificationsLambda((NotificationRepositoryFunction) this.target, obj);
            case 18:
                return NotificationRepositoryImpl.saveNotificationLambda1((DispatchFunction3) this.target, obj);
            case 19:
                return NotificationsApiDataSource.getNotificationsLambda((DelegatingFunction1) this.target, obj);
            case 20:
                return NotificationsDbDataSource.updateNotificationDbLambda((NotificationsRealmLambda) this.target, obj);
            case 21:
                return NotificationsDbDataSource.markAllAsReadLambda4((DispatchFunction3) this.target, obj);
            case 22:
                return NotificationsDbDataSource.removeNotificationLambda((NotificationsRealmLambda) this.target, obj);
            case 23:
                return NotificationsDbDataSource.markAllAsReadLambda1((ResultConsumer) this.target, obj);
            case 24:
                return NotificationsDbDataSource.getNotificationsDbLambda((BoundRealmFunction) this.target, obj);
            case 25:
                return NotificationsDbDataSource.getNotificationsLambda3((NotificationsRealmLambda) this.target, obj);
            case 26:
                return NotificationsDbDataSource.getNotificationsLambda0((NotificationsRealmLambda) this.target, obj);
            case 27:
                return NotificationsDbDataSource.saveNotificationLambda((DispatchFunction3) this.target, obj);
            case 28:
                return OfferOnlineDbDataSource.getRecommendedOffersFutureLambda((BoundRealmFunction) this.target, obj);
            default:
                return OfferOnlineDbDataSource.saveOffersFutureLambda((DispatchFunction3) this.target, obj);
        }
    }
}
