/*
 * Multiplexes 30 RxJava mapping steps through one Function class. Each instance keeps a single
 * untyped target and a kind. apply casts target to the type the selected static method expects,
 * forwards it with the incoming item, and returns that method's result. Each cast type is tied to
 * its kind, so wherever an instance is created, the target's type must match the kind chosen.
 */
package unnamed;

import com.altevik.android.data.repository.OffersRepositoryImpl;
import com.altevik.android.data.repository_kt.OkkoDriverCrossSaleRepositoryImpl;
import com.altevik.android.data.repository_kt.OkkoDriverPaymentRepositoryImpl;
import com.altevik.android.domain.interactor.OffersInteractor;

import io.reactivex.functions.Function;

public final class RepositoryMapperFunction implements Function {
    /**
     * Kinds 0–1 go to OffersInteractor, 2–6 to OffersRepositoryImpl and 7–15 to
     * OkkoDriverCrossSaleRepositoryImpl. Kinds 16–28 and any other value go to
     * OkkoDriverPaymentRepositoryImpl.
     */
    public final int kind;
    /**
     * Its runtime type must match the cast in the branch for kind. For example, kind 4 expects an
     * OffersRepositoryImpl itself, while kinds 2, 3, 5 and 6 expect an OffersRepositoryCallback.
     */
    public final Object target;

    public RepositoryMapperFunction(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // obj is forwarded uncast in every branch. Several target types serve more than one kind:
        // CarMapper serves 16, 18, 21 and 23; ResultMapper serves 8, 14 and 26; CrossSaleCallback
        // serves 7, 11 and 13; LocalDataMapper serves 15 and 24. An object of such a type
        // therefore fits any of those kinds.
        switch (this.kind) {
            case 0:
                return OffersInteractor.onLoadFuelDiscounts((OffersInteractorCallback) this.target, obj);
            case 1:
                return OffersInteractor.onFetchFuelDiscounts((OffersInteractorCallback) this.target, obj);
            case 2:
                return OffersRepositoryImpl.onGetFuelDiscounts((OffersRepositoryCallback) this.target, obj);
            case 3:
                return OffersRepositoryImpl.onRefreshOffersForStation((OffersRepositoryCallback) this.target, obj);
            case 4:
                return OffersRepositoryImpl.onRefreshOffers((OffersRepositoryImpl) this.target, obj);
            case 5:
                return OffersRepositoryImpl.onFetchOffer((OffersRepositoryCallback) this.target, obj);
            case 6:
                return OffersRepositoryImpl.onLoadOfferDetails((OffersRepositoryCallback) this.target, obj);
            case 7:
                return OkkoDriverCrossSaleRepositoryImpl.onGetProductById((CrossSaleCallback) this.target, obj);
            case 8:
                return OkkoDriverCrossSaleRepositoryImpl.onPlaceOrder((ResultMapper) this.target, obj);
            case 9:
                return OkkoDriverCrossSaleRepositoryImpl.onExecuteOrderResult((OrderMapper) this.target, obj);
            case 10:
                return OkkoDriverCrossSaleRepositoryImpl.onExecuteOrder((TransactionMapper) this.target, obj);
            case 11:
                return OkkoDriverCrossSaleRepositoryImpl.onDownloadTransaction((CrossSaleCallback) this.target, obj);
            case 12:
                return OkkoDriverCrossSaleRepositoryImpl.onSyncTransaction((TransactionMapper) this.target, obj);
            case 13:
                return OkkoDriverCrossSaleRepositoryImpl.onGetAllProducts((CrossSaleCallback) this.target, obj);
            case 14:
                return OkkoDriverCrossSaleRepositoryImpl.onPlaceOrderResult((ResultMapper) this.target, obj);
            case 15:
                return OkkoDriverCrossSaleRepositoryImpl.onGetOrderLocally((LocalDataMapper) this.target, obj);
            case 16:
                return OkkoDriverPaymentRepositoryImpl.onAddCarResult((CarMapper) this.target, obj);
            case 17:
                return OkkoDriverPaymentRepositoryImpl.onCarsLoaded((CarListMapper) this.target, obj);
            case 18:
                return OkkoDriverPaymentRepositoryImpl.onCarUpdated((CarMapper) this.target, obj);
            case 19:
                return OkkoDriverPaymentRepositoryImpl.onCarsSynced((CarResultMapper) this.target, obj);
            case 20:
                return OkkoDriverPaymentRepositoryImpl.onSetDefaultCar((DefaultCarMapper) this.target, obj);
            case 21:
                return OkkoDriverPaymentRepositoryImpl.onAddCar((CarMapper) this.target, obj);
            case 22:
                return OkkoDriverPaymentRepositoryImpl.onRenameCar((CarRenameMapper) this.target, obj);
            case 23:
                return OkkoDriverPaymentRepositoryImpl.onDeleteCar((CarMapper) this.target, obj);
            case 24:
                return OkkoDriverPaymentRepositoryImpl.onSyncCars((LocalDataMapper) this.target, obj);
            case 25:
                return OkkoDriverPaymentRepositoryImpl.onRenameCarResult((CarRenameMapper) this.target, obj);
            case 26:
                return OkkoDriverPaymentRepositoryImpl.onDeleteCarResult((ResultMapper) this.target, obj);
            case 27:
                return OkkoDriverPaymentRepositoryImpl.onRemoveCarResult((CarRemovalMapper) this.target, obj);
            case 28:
                return OkkoDriverPaymentRepositoryImpl.onPaymentResult((PaymentResultMapper) this.target, obj);
            // Reached by every kind outside 0–28, for example 29. It requires a CarRemovalMapper
            // target, the same type kind 27 uses.
            default:
                return OkkoDriverPaymentRepositoryImpl.onRemoveCarSync((CarRemovalMapper) this.target, obj);
        }
    }
}
