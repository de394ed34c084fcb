/*
 * An RxJava Function whose kind picks one of eighteen mappings to apply to each value. The
 * mappings cover entity-to-model conversions, payment response handling, recovery from Throwables,
 * list transformations and two property reads. Each case casts the input to the single type its
 * target accepts and returns the target's result. Kinds above 16 and negative kinds all fall to
 * the widget error mapping.
 */
package unnamed;

import android.util.Pair;

import com.google.gson.JsonObject;
import com.altevik.android.data.api.models_kt.rewards.RewardsResponse;
import com.altevik.android.data.api.source.PaymentApiDataSource;
import com.altevik.android.data.api.source.PresentApiDataSource;
import com.altevik.android.data.api.source.TargetApiDataSource;
import com.altevik.android.data.entity.FeaturesEntity;
import com.altevik.android.data.entity.UserEntity;
import com.altevik.android.data.entity.charity.PulstroneDonations;
import com.altevik.android.data.entity.mapper.reward.RewardsModelMapperKt;
import com.altevik.android.data.entity.payee.op.InvoiceEntity;
import com.altevik.android.data.repository.CharityRepositoryImpl;
import com.altevik.android.data.repository.PaymentRepositoryImpl;
import com.altevik.android.data.repository.UserRepositoryImpl;
import com.altevik.android.data.repository_kt.WidgetsRepositoryImpl;
import com.altevik.android.domain.interactor.UserAnalyticsInteractor;
import com.altevik.android.domain.model.FishkaCardModel;
import com.altevik.android.domain.model.TargetModel;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.List;

public final class ResultMapper implements Function {
    /**
     * Values 0 to 16 pick a specific case; any other value uses the default branch.
     */
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0:
                return CharityRepositoryImpl.toPulstroneDonationsModel((PulstroneDonations) value);
            case 1:
                return PaymentApiDataSource.extractOtpCode((JsonObject) value);
            case 2:
                return PaymentApiDataSource.collectOrderIds((List) value);
            case 3:
                return PaymentApiDataSource.checkInvoice((InvoiceEntity) value);
            case 4:
                return PaymentApiDataSource.initUnpaidInvoices((List) value);
            case 5:
                // Unwraps a card model to its number; any input that is not a FishkaCardModel
                // throws ClassCastException.
                return ((FishkaCardModel) value).getNumber();
            case 6:
                return PaymentRepositoryImpl.delayOrAbortOnZeroCode((Pair) value);
            case 7:
                // Cases 7, 9, 12 and the default expect a Throwable as input, so they only work
                // where the stream hands over errors rather than items.
                return PaymentRepositoryImpl.mapUpdateQrSessionError((Throwable) value);
            case 8:
                // Takes a whole Flowable rather than one item, which matches the handler shape of
                // RxJava's retryWhen and repeatWhen operators.
                return PaymentRepositoryImpl.retryOrderPolling((Flowable) value);
            case 9:
                return PaymentRepositoryImpl.ignoreAlreadyCancelled((Throwable) value);
            case 10:
                return PresentApiDataSource.assignPositions((List) value);
            case 11:
                return RewardsModelMapperKt.toRewardsModel((RewardsResponse) value);
            case 12:
                return TargetApiDataSource.fallbackTarget((Throwable) value);
            case 13:
                return UserAnalyticsInteractor.applyFishkaCard((FishkaCardModel) value);
            case 14:
                return UserAnalyticsInteractor.applyTarget((TargetModel) value);
            case 15:
                // Returns the value of isPinChangeRequired, autoboxed if it is primitive, since
                // apply must return an Object.
                return ((UserEntity) value).isPinChangeRequired();
            case 16:
                return UserRepositoryImpl.toFeaturesModel((FeaturesEntity) value);
            default:
                return WidgetsRepositoryImpl.emptyEntityOnError((Throwable) value);
        }
    }
}
