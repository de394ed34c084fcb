/*
 * Adapts a captured target, two strings and one payload into an RxJava Function whose apply()
 * feeds the incoming value into one of five static helpers chosen by kind. Kinds 0 to 2 and 4 read
 * the incoming value as a Boolean, while kind 3 reads it as a Throwable, as needed when a chain
 * recovers from an error. The helper's return value becomes apply()'s result, so its type is
 * whatever that helper yields.
 */
package unnamed;

import com.altevik.android.data.repository.PaymentRepositoryImpl;
import com.altevik.android.domain.callback.PaymentScanError;
import com.altevik.android.domain.interactor.FenronorInteractor;
import com.altevik.android.domain.interactor.OkkoDriverTokaInteractor;
import com.altevik.android.domain.interactor.PaymentInteractor;
import com.altevik.android.domain.interactor.ProfileInteractor;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

import java.util.List;

public final class RxFunctionDispatch implements Function {
    public final int kind;
    public final Object payload;
    /**
     * In kind 4 firstText holds the source promo code and secondText the destination code; in the
     * other kinds they are the two strings forwarded ahead of the payload.
     */
    public final String firstText;
    public final String secondText;
    public final Object target;

    /**
     * Fixes kind 4, storing the coupon id list as payload and both promo codes as firstText and
     * secondText, so the default branch can read them back.
     */
    public RxFunctionDispatch(final ProfileInteractor profileInteractor, final String sourcePromoCode, final List couponsId, final String destinationPromoCode) {
        this.kind = 4;
        this.target = profileInteractor;
        this.firstText = sourcePromoCode;
        this.payload = couponsId;
        this.secondText = destinationPromoCode;
    }

    /**
     * General constructor for kinds 0 to 3; payload must match the branch's type, for example an
     * Integer user id for kind 0 or a Completable for kind 3.
     */
    public RxFunctionDispatch(final Object target, final String firstText, final String chainName, final Object payload, final int kind) {
        this.kind = kind;
        this.target = target;
        this.firstText = firstText;
        this.secondText = chainName;
        this.payload = payload;
    }

    @Override
    public final Object apply(final Object value) {
        // Any kind other than 0 to 3 reaches the default branch, which casts target to a profile
        // interactor, so a wrong kind fails with ClassCastException.
        switch (this.kind) {
            case 0: {
                final FenronorInteractor fenronorInteractor = (FenronorInteractor) this.target;
                final Integer userId = (Integer) this.payload;
                // A null value passes the Boolean cast and is handed on as null; a non-Boolean
                // value throws ClassCastException.
                final Boolean finishJourney = (Boolean) value;
                return FenronorInteractor.sendMicroMomentChain(fenronorInteractor, this.firstText, this.secondText, userId, finishJourney);
            }
            case 1: {
                final OkkoDriverTokaInteractor interactor = (OkkoDriverTokaInteractor) this.target;
                final String locationName = (String) this.payload;
                final Boolean isSuccess = (Boolean) value;
                return OkkoDriverTokaInteractor.createChargingDetailsSource(interactor, this.firstText, this.secondText, locationName, isSuccess);
            }
            case 2: {
                final PaymentInteractor paymentInteractor = (PaymentInteractor) this.target;
                final PaymentScanError paymentScanError = (PaymentScanError) this.payload;
                final Boolean scanned = (Boolean) value;
                return PaymentInteractor.qrDataScanFromRepo(paymentInteractor, this.firstText, this.secondText, paymentScanError, scanned);
            }
            case 3: {
                final PaymentRepositoryImpl repository = (PaymentRepositoryImpl) this.target;
                final Completable completable = (Completable) this.payload;
                final Throwable it = (Throwable) value;
                // Both strings and the captured Completable go to the repository helper together
                // with the error, and its result replaces the failed value.
                return PaymentRepositoryImpl.recoverQrDataOrderError(repository, this.firstText, this.secondText, completable, it);
            }
            default: {
                final ProfileInteractor interactor = (ProfileInteractor) this.target;
                final List couponsId = (List) this.payload;
                final String destinationPromoCode = this.secondText;
                final Boolean success = (Boolean) value;
                // The destination code is taken from secondText and passed after the coupon list,
                // so the argument order differs from the constructor's field order.
                return ProfileInteractor.confirmTransferFuelCouponsSource(interactor, this.firstText, couponsId, destinationPromoCode, success);
            }
        }
    }
}
