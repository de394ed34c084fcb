/*
 * Collects many stateless one-argument lambdas from screens, data sources, interactors and a
 * serialization helper behind one class, where kind alone picks the static method that receives
 * the argument. No other state is captured, so two instances with the same kind behave
 * identically, and the result is exactly what the chosen method returns. The argument is cast to
 * that method's parameter type on each call.
 */
package unnamed;

import android.content.Intent;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.bumptech.glide.RequestBuilder;
import com.google.gson.JsonObject;
import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories.compose.SearchBarKt;
import com.altevik.android.chatbot.ui.servicedesk.route.map.compose.SearchSheetKt;
import com.altevik.android.chatbot.ui.servicedesk.route.map.models.ServiceDeskLocation;
import com.altevik.android.common.navigation.PresentationContractKt;
import com.altevik.android.data.api.source.ProfileApiDataSource;
import com.altevik.android.data.api.source.QuestionsApiDataSource;
import com.altevik.android.data.entity.AddPromocodeResponse;
import com.altevik.android.data.entity.FuelCouponsResponseEntity;
import com.altevik.android.data.repository_kt.PromoCodesRepositoryImpl;
import com.altevik.android.domain.interactor.PushInteractor;
import com.altevik.android.domain.interactor.QuestionsInteractor;
import com.altevik.android.domain.interactor.RelatedFishkaCardsInteractor;
import com.altevik.android.domain.interactor.RewardInteractor;
import com.altevik.android.domain.model.DeliveryPeriodModel;
import com.altevik.android.domain.model.reward.RewardPriceRangeModel;
import com.altevik.android.okko_driver.ui.payment.fragment.type.PaymentTypeScreenKt;
import com.altevik.android.presentation.ui.adapters.rv.presents.items.PresentCardKt;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.ProgressKt;
import com.altevik.android.presentation.ui.module.new_auth.fragments.pin.PinCodeViewModel;
import com.altevik.android.presentation.ui.module.new_auth.fragments.relogin.ReloginPinCodeViewModel;
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose.content.tabs.PromoCodesSkeletonKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

// Shared Function1 that forwards to the lambda selected by kind.
public final class ReferenceFunction1 implements Function1
{
    /**
     * Selects the target method and therefore the argument type invoke accepts; values outside 0
     * to 28 all reach the serial descriptor builder call.
     */
    public final int kind;

    public ReferenceFunction1(int kind){
        this.kind = kind;
    }
    @Override
    public final Object invoke(Object arg){
        switch (kind) {
            case 0:
                // Kinds 0 and 1 form a slide-in and slide-out pair taking a boxed Integer,
                // mirrored by kinds 25 and 26 for the search bar.
                return PaymentTypeScreenKt.slideInOffset((Integer)arg);
            case 1:
                return PaymentTypeScreenKt.slideOutOffset((Integer)arg);
            case 2:
                // Kinds 2 and 22 both pass a String pin code, but to different view models, so
                // swapping them changes which screen handles the entry.
                return PinCodeViewModel.handlePinCode((String)arg);
            case 3:
                return PresentCardKt.applyImageRequest((RequestBuilder)arg);
            case 4:
                return PresentationContractKt.setupIntent((Intent)arg);
            case 5:
                return PresentationContractKt.setupResultIntent((Intent)arg);
            case 6:
                // Kinds 6, 13, 14, 16 and 17 take a Throwable; a non-Throwable argument fails the
                // cast before any error handling runs.
                return ProfileApiDataSource.handleProfileError((Throwable)arg);
            case 7:
                return ProfileApiDataSource.parseProfileJson((JsonObject)arg);
            case 8:
                return ProfileApiDataSource.mapFuelCoupons((FuelCouponsResponseEntity)arg);
            case 9:
                return ProfileApiDataSource.parseStatusJson((JsonObject)arg);
            case 10:
                return ProgressKt.drawProgress((DrawScope)arg);
            case 11:
                return PromoCodesRepositoryImpl.mapAddPromocodeResponse((AddPromocodeResponse)arg);
            case 12:
                return PromoCodesSkeletonKt.skeletonItems((LazyGridScope)arg);
            case 13:
                return PushInteractor.logTokenError((Throwable)arg);
            case 14:
                return PushInteractor.logPushError((Throwable)arg);
            case 15:
                // Kinds 15 and 18 to 21 take a raw List whose element type is not checked here, so
                // any mismatch surfaces only inside the target method.
                return QuestionsApiDataSource.mapQuestions((List)arg);
            case 16:
                return QuestionsApiDataSource.handleQuestionsError((Throwable)arg);
            case 17:
                return QuestionsApiDataSource.handleAnswerError((Throwable)arg);
            case 18:
                return QuestionsInteractor.filterQuestions((List)arg);
            case 19:
                return RelatedFishkaCardsInteractor.mapRelatedCards((List)arg);
            case 20:
                return RelatedFishkaCardsInteractor.filterRelatedCards((List)arg);
            case 21:
                return RelatedFishkaCardsInteractor.sortRelatedCards((List)arg);
            case 22:
                return ReloginPinCodeViewModel.handlePinCode((String)arg);
            case 23:
                return RewardInteractor.mapPriceRange((RewardPriceRangeModel)arg);
            case 24:
                return RewardInteractor.mapDeliveryPeriod((DeliveryPeriodModel)arg);
            case 25:
                return SearchBarKt.slideInOffset((Integer)arg);
            case 26:
                return SearchBarKt.slideOutOffset((Integer)arg);
            case 27:
                // Casting null to Boolean succeeds, so a null focus value reaches the target
                // unchanged.
                return SearchSheetKt.onSearchFocusChanged((Boolean)arg);
            case 28:
                return SearchSheetKt.onLocationSelected((ServiceDeskLocation)arg);
            default:
                // Default catches every kind not listed above, so an unexpected kind routes the
                // argument here, and the call then fails the cast unless the argument is a
                // ClassSerialDescriptorBuilder.
                return SerialDescriptorsKt.a((ClassSerialDescriptorBuilder)arg);
        }
    }
}
