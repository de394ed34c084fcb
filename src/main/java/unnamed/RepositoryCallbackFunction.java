/*
 * Packs a target object and two arguments so that a call on one of nine repository, data source or
 * interactor types can run as an RxJava Function on the value a stream emits. Variants 0 to 12 and
 * a default pick the static method. Each branch casts target, param and extra to that method's
 * types and passes the emitted value, cast to Boolean, String, Realm, Throwable or CredsEntity, as
 * the last argument. Casts are checked only when apply runs, so a mismatch between the constructor
 * arguments and the variant fails then with ClassCastException.
 */
package unnamed;

import com.altevik.android.data.db.source.BaseDbDataSource;
import com.altevik.android.data.entity.UserEntity;
import com.altevik.android.data.entity.payee.op.CredsEntity;
import com.altevik.android.data.repository.PaymentRepositoryImpl;
import com.altevik.android.domain.callback.PaymentScanError;
import com.altevik.android.domain.constant.Social;
import com.altevik.android.domain.interactor.OkkoDriverPaymentInteractor;
import com.altevik.android.domain.interactor.OkkoDriverTokaInteractor;
import com.altevik.android.domain.interactor.PaymentInteractor;
import com.altevik.android.domain.interactor.ProfileInteractor;
import com.altevik.android.domain.interactor.RelatedFishkaCardsInteractor;
import com.altevik.android.domain.interactor.RewardInteractor;
import com.altevik.android.domain.interactor.TransferPointsInteractor;
import com.altevik.android.domain.model_kt.driver_payment.CashBoxPayment;
import com.altevik.android.domain.model_kt.transfer_points.enums.PointsPartner;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.realm.Realm;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class RepositoryCallbackFunction implements Function {
    public final int variant;
    /**
     * Receiver for the chosen method; its runtime type must match the variant.
     */
    public final Object target;
    public final Object param;
    public final Object extra;

    /**
     * Stores the arguments in order: obj2 becomes param and obj3 becomes extra.
     */
    public RepositoryCallbackFunction(Object obj, Object obj2, Object obj3, int variant) {
        this.variant = variant;
        this.target = obj;
        this.param = obj2;
        this.extra = obj3;
    }

    // The string argument goes into param, the other one into extra
    public RepositoryCallbackFunction(Object obj, Object obj2, String str, int variant) {
        // Java picks this overload whenever the third argument's static type is String. A call of
        // the same shape with an Object third argument therefore stores the values in the opposite
        // fields.
        this.variant = variant;
        this.target = obj;
        this.extra = obj2;
        this.param = str;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Object result;
        // Most variants pass param and then extra, but 7, 9 and the default pass extra first. For
        // example, (interactor, social, text, 9) through the String constructor stores social in
        // extra and text in param, then calls changeSocialNetworkSource(interactor, social, text,
        // value).
        switch (this.variant) {
            case 0:
                result = BaseDbDataSource.findByStringKey((BaseDbDataSource) this.target, (String) this.param, (String) this.extra, (Realm) obj);
                break;
            case 1:
                result = OkkoDriverPaymentInteractor.scanPaymentSource((OkkoDriverPaymentInteractor) this.target, (String) this.param, (PaymentScanError) this.extra, (Boolean) obj);
                break;
            case 2:
                result = OkkoDriverPaymentInteractor.createCashBoxPurchaseSource((OkkoDriverPaymentInteractor) this.target, (CashBoxPayment) this.param, (Function2) this.extra, (Boolean) obj);
                break;
            case 3:
                result = OkkoDriverTokaInteractor.tokaRequestSource((OkkoDriverTokaInteractor) this.target, (String) this.param, (String) this.extra, (Boolean) obj);
                break;
            case 4:
                // Only this case takes a String as the emitted value. The other cases take a
                // Boolean, Realm, Throwable or CredsEntity.
                result = PaymentInteractor.dataScanAuthorized((PaymentInteractor) this.target, (String) this.param, (PaymentScanError) this.extra, (String) obj);
                break;
            case 5:
                // Variants 5 and 6 differ only in the stored stream type, Single or Completable.
                // Both receive the emitted Throwable after the string and the stream.
                result = PaymentRepositoryImpl.refreshSingleOnTokenExpired((PaymentRepositoryImpl) this.target, (String) this.param, (Single) this.extra, (Throwable) obj);
                break;
            case 6:
                result = PaymentRepositoryImpl.refreshCompletableOnTokenExpired((PaymentRepositoryImpl) this.target, (String) this.param, (Completable) this.extra, (Throwable) obj);
                break;
            case 7:
                // Here extra must hold a UserEntity and param a String, and the emitted value must
                // be a CredsEntity.
                result = PaymentRepositoryImpl.saveInitAndEditProfile((PaymentRepositoryImpl) this.target, (UserEntity) this.extra, (String) this.param, (CredsEntity) obj);
                break;
            case 8:
                result = ProfileInteractor.transferFuelCouponsSource((ProfileInteractor) this.target, (String) this.param, (List) this.extra, (Boolean) obj);
                break;
            case 9:
                result = ProfileInteractor.changeSocialNetworkSource((ProfileInteractor) this.target, (Social) this.extra, (String) this.param, (Boolean) obj);
                break;
            case 10:
                result = ProfileInteractor.confirmChangePhoneSource((ProfileInteractor) this.target, (String) this.param, (String) this.extra, (Boolean) obj);
                break;
            case 11:
                result = RelatedFishkaCardsInteractor.confirmCardSource((RelatedFishkaCardsInteractor) this.target, (String) this.param, (String) this.extra, (Boolean) obj);
                break;
            case 12:
                result = RewardInteractor.orderPromoCodeSource((RewardInteractor) this.target, (String) this.param, (String) this.extra, (Boolean) obj);
                break;
            default:
                // Any variant below 0 or above 12 lands here. It therefore needs a
                // TransferPointsInteractor as target and a PointsPartner in extra.
                result = TransferPointsInteractor.runPartnerAuth((TransferPointsInteractor) this.target, (PointsPartner) this.extra, (String) this.param, (Boolean) obj);
                break;
        }
        return result;
    }
}
