/*
 * Function2 that re-invokes one of twenty-eight composable functions, each given two captured
 * objects, a captured int changed value, and the Composer and Integer supplied at call time. The
 * two captured slots are typed Object and are cast to the types the chosen target needs only when
 * invoke runs. A wrong pairing of kind and arguments therefore goes unnoticed at construction and
 * surfaces later as a ClassCastException. The constructor is the only place the four fields are
 * set, and each target's return value is passed back unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import com.altevik.android.chatbot.ui.application.dialog.voice.VoiceMessageDialogKt;
import com.altevik.android.chatbot.ui.application.dialog.voice.VoiceMessageDialogViewModel;
import com.altevik.android.chatbot.ui.servicedesk.route.category.compose.TooLargeFilePromptBoxKt;
import com.altevik.android.chatbot.ui.servicedesk.route.category.model.TooLargeFileErrorType;
import com.altevik.android.chatbot.ui.servicedesk.route.input.compose.dialog.UploadingContentKt;
import com.altevik.android.common.models.FeatureItemModel;
import com.altevik.android.domain.model.notification.NotificationTagModel;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.model.ScanParseResultModel;
import com.altevik.android.okko_driver.ui.model.ScanResultViewModel;
import com.altevik.android.okko_driver.ui.payment.fragment.coupon.PaymentCouponScreenKt;
import com.altevik.android.okko_driver.ui.payment.fragment.coupon.model.PaymentCouponState;
import com.altevik.android.okko_driver.ui.payment.fragment.payment.PaymentProcessScreenKt;
import com.altevik.android.okko_driver.ui.payment.fragment.payment.PaymentProcessViewModel;
import com.altevik.android.okko_driver.ui.payment.fragment.type.PaymentTypeScreenKt;
import com.altevik.android.okko_driver.ui.payment.fragment.type.PaymentTypeViewModel;
import com.altevik.android.okko_driver.ui.toka.payment.fragment.connector.TokaChoseConnectorScreenKt;
import com.altevik.android.okko_driver.ui.transactions.fragment.details.TransactionsDetailsScreenKt;
import com.altevik.android.okko_driver.ui.transactions.fragment.details.model.TransactionsDetailsState;
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.TransactionsDriverScreenKt;
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.model.ObjectType;
import com.altevik.android.okko_driver.ui.view.compose.PaymentItemView2Kt;
import com.altevik.android.okko_driver.ui.view.compose.PaymentItemViewKt;
import com.altevik.android.okko_driver.ui.view.compose.UAHCardItemViewKt;
import com.altevik.android.presentation.ui.module.fuel_coupons.payment.Pulls100BannerKt;
import com.altevik.android.presentation.ui.module.messages.polls_list.PollsListKt;
import com.altevik.android.presentation.ui.module.messages.polls_list.PollsListViewModel;
import com.altevik.android.presentation.ui.module.messages.polls_list.SurveyListener;
import com.altevik.android.presentation.ui.module.messages.polls_list.compose.PollsCardKt;
import com.altevik.android.presentation.ui.module.messages.survey_success.SurveySuccessScreenKt;
import com.altevik.android.presentation.ui.module.messages.survey_success.SurveySuccessViewModel;
import com.altevik.android.presentation.ui.module.messages.survey_success.callbacks.SurveySuccessCallback;
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.OffersAllScreenKt;
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.OffersAllViewModel;
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.content.tabs.list.OffersAllItemImageKt;
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.content.tabs.list.OffersAllListItemKt;
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.models.OffersAllActivityCallback;
import com.altevik.android.presentation.ui.module.navigation.main.rewards.categories.TopFiltersKt;
import com.altevik.android.presentation.ui.module.navigation.main.rewards.filter.TopFilterListener;
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.PromoCodeDetailsScreenKt;
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.PromoCodeDetailsViewModel;
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.compose.PromoCodePriceKt;
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.models.PromoCodeDetailsActivityCallback;
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.models.PromoCodeDetailsUiState;
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.PromoCodesScreenKt;
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.PromoCodesViewModel;
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.models.PromoCodesActivityCallback;
import com.altevik.android.presentation.view_model.FilterItem;
import com.altevik.android.presentation.view_model.SurveyViewModel;
import com.altevik.android.presentation.view_model.offer.OfferViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenComposableLambda implements Function2 {
    // selects which composable is re-invoked
    public final int kind;
    /**
     * First captured argument; its runtime type must match the first parameter of the target
     * selected by kind, for example a SaveableStateHolder for kind 0 or a BoxScope for kinds 1 and
     * 18.
     */
    public final Object first;
    /**
     * Second captured argument, cast the same way; since the slot is an Object, a number stored
     * here for kind 26 arrives boxed as a Float.
     */
    public final Object second;
    /**
     * Captured int forwarded as the third argument of every target, separate from the Integer
     * supplied to invoke.
     */
    public final int changed;

    /**
     * Parameter order (changed, first, kind, second) differs from the field order, and both ints
     * share a type, so swapping kind and changed compiles and silently selects a different target.
     */
    public ScreenComposableLambda(int changed, Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 through 26 each map to their own target; any other value, negative or above 26,
        // falls to the voice-message dialog in default.
        switch (kind) {
            case 0:
                // Kind 0 is the only case whose second slot holds a Function2, the same interface
                // this class implements.
                return NavBackStackEntryProviderKt.b((SaveableStateHolder) this.first, (Function2) this.second, changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                // Kinds 1 to 3 serve the all-offers screen: an item image inside a BoxScope, a
                // list item with a Function1 callback, and the whole screen with its activity
                // callback.
                return OffersAllItemImageKt.recomposeOffersAllItemImage((BoxScope) this.first, (OfferViewModel) this.second, changed, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return OffersAllListItemKt.recomposeListItem((OfferViewModel) this.first, (Function1) this.second, changed, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return OffersAllScreenKt.screenEntry((OffersAllViewModel) this.first, (OffersAllActivityCallback) this.second, changed, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                // Kinds 4 and 5 share PaymentCouponScreenKt but put PaymentCouponState in opposite
                // slots: first for kind 4, second after a Modifier for kind 5.
                return PaymentCouponScreenKt.callPaymentCouponScreen((PaymentCouponState) this.first, (Function1) this.second, changed, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return PaymentCouponScreenKt.callMiddleSection((Modifier) this.first, (PaymentCouponState) this.second, changed, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                // Kinds 6 and 7 take the model first and the Modifier second, the reverse of kinds
                // 5, 9 and 13, which take the Modifier first.
                return PaymentItemView2Kt.renderPaymentUiItem2((ScanParseResultModel) this.first, (Modifier) this.second, changed, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return PaymentItemViewKt.rerunPaymentUiItem((ScanResultViewModel) this.first, (Modifier) this.second, changed, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                // Kind 8 passes an OkkoDriverAnalytics object alongside the view model; no other
                // kind uses that type.
                return PaymentProcessScreenKt.invokeScreen((PaymentProcessViewModel) this.first, (OkkoDriverAnalytics) this.second, changed, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return PaymentTypeScreenKt.totalPanelUpdate((Modifier) this.first, (PaymentTypeViewModel) this.second, changed, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                // Kinds 10 and 11 come from the polls list: one card with a Function1 callback,
                // and the screen with a SurveyListener.
                return PollsCardKt.recomposePollsCard((SurveyViewModel) this.first, (Function1) this.second, changed, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return PollsListKt.recomposeScreen((PollsListViewModel) this.first, (SurveyListener) this.second, changed, (Composer) obj, ((Integer) obj2).intValue());
            case 12:
                // Kinds 11, 12 and 14 all call functions named recomposeScreen in different
                // classes, each with its own view-model and callback types, so mixing these kinds
                // up still compiles but fails the casts at run time.
                return PromoCodeDetailsScreenKt.recomposeScreen((PromoCodeDetailsViewModel) this.first, (PromoCodeDetailsActivityCallback) this.second, changed, (Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return PromoCodePriceKt.recomposePrice((Modifier) this.first, (PromoCodeDetailsUiState) this.second, changed, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return PromoCodesScreenKt.recomposeScreen((PromoCodesViewModel) this.first, (PromoCodesActivityCallback) this.second, changed, (Composer) obj, ((Integer) obj2).intValue());
            case 15:
                // Kind 15 takes a no-argument Function0 in the second slot, as do kinds 20, 21 and
                // the default case.
                return Pulls100BannerKt.bannerRecompose((FeatureItemModel) this.first, (Function0) this.second, changed, (Composer) obj, ((Integer) obj2).intValue());
            case 16:
                return SurveySuccessScreenKt.updateScreen((SurveySuccessViewModel) this.first, (SurveySuccessCallback) this.second, changed, (Composer) obj, ((Integer) obj2).intValue());
            case 17:
                // Kind 17 needs a Compose State first; a MutableState also passes this cast
                // because it extends State.
                return TokaChoseConnectorScreenKt.stationScope((State) this.first, (Modifier) this.second, changed, (Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return TooLargeFilePromptBoxKt.recomposeTooLargeFilePromptBox((BoxScope) this.first, (TooLargeFileErrorType) this.second, changed, (Composer) obj, ((Integer) obj2).intValue());
            case 19:
                // Kinds 19 and 20 use the rewards TopFiltersKt: the whole row gets a List and a
                // TopFilterListener, a single chip gets one FilterItem and a Function0.
                return TopFiltersKt.screenContent((List) this.first, (TopFilterListener) this.second, changed, (Composer) obj, ((Integer) obj2).intValue());
            case 20:
                return TopFiltersKt.filterChipContent((FilterItem) this.first, (Function0) this.second, changed, (Composer) obj, ((Integer) obj2).intValue());
            case 21:
                // Kind 21 calls the notifications-list TopFiltersKt, which shares its simple name
                // with the imported rewards class, hence the fully qualified name.
                return com.altevik.android.presentation.ui.module.messages.notifications_list.TopFiltersKt.filterChipLambda((NotificationTagModel) this.first, (Function0) this.second, changed, (Composer) obj, ((Integer) obj2).intValue());
            case 22:
                // Kinds 22 to 24 serve driver transactions, and each takes a Function1 second;
                // kind 24 expects its first slot to hold a Boolean object.
                return TransactionsDetailsScreenKt.recomposeScreen((TransactionsDetailsState) this.first, (Function1) this.second, changed, (Composer) obj, ((Integer) obj2).intValue());
            case 23:
                return TransactionsDriverScreenKt.objectTypeUpdate((ObjectType) this.first, (Function1) this.second, changed, (Composer) obj, ((Integer) obj2).intValue());
            case 24:
                return TransactionsDriverScreenKt.transactionFilerStatusUpdate((Boolean) this.first, (Function1) this.second, changed, (Composer) obj, ((Integer) obj2).intValue());
            case 25:
                // Kinds 19 and 25 cast to a raw List, so the element type is not checked here.
                return UAHCardItemViewKt.fuelTypesRowRecompose((List) this.first, (MutableState) this.second, changed, (Composer) obj, ((Integer) obj2).intValue());
            case 26:
                // Kind 26 expects a Float, so a Double or Integer in the second slot fails the
                // cast even though it is numeric.
                return UploadingContentKt.recomposeUploadingContent((ColumnScope) this.first, (Float) this.second, changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return VoiceMessageDialogKt.invokeVoiceMessageDialog((VoiceMessageDialogViewModel) this.first, (Function0) this.second, changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
