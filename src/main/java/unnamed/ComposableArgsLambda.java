/*
 * Packs up to three captured values and an int into one Function2, so a single class can stand in
 * for twenty-six different composable calls. A caller builds an instance with either constructor
 * and picks a lambdaKind. Later it invokes the instance with a Composer and a boxed Integer.
 * invoke then switches on lambdaKind, casts first, second and third to the types the chosen target
 * expects, and forwards them with flags, the Composer and the unboxed Integer. All fields are
 * final and set once, so an instance always calls the same target with the same captured values.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import com.altevik.android.chatbot.ui.chat.ChatBotScreenKt;
import com.altevik.android.chatbot.ui.servicedesk.route.category.compose.AzsFieldKt;
import com.altevik.android.chatbot.ui.servicedesk.route.map.models.ServiceDeskLocation;
import com.altevik.android.chatbot.ui.success.ApplicationSuccessScreenKt;
import com.altevik.android.chatbot.ui.success.ApplicationSuccessViewModel;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.auth.fragment.login.LoginScreen;
import com.altevik.android.okko_driver.ui.cards.fragment.cards.CardsDriverScreenKt;
import com.altevik.android.okko_driver.ui.cards.fragment.cards.CardsDriverViewModel;
import com.altevik.android.okko_driver.ui.cards.fragment.details.CardDetailsScreenKt;
import com.altevik.android.okko_driver.ui.coupons.fragment.details.CouponDetailsScreenKt;
import com.altevik.android.okko_driver.ui.coupons.fragment.details.CouponDetailsViewModel;
import com.altevik.android.okko_driver.ui.coupons.fragment.list.MyCouponsDriverScreenKt;
import com.altevik.android.okko_driver.ui.coupons.fragment.list.MyCouponsDriverViewModel;
import com.altevik.android.okko_driver.ui.crossale.fragment.shop.DriverCrossSaleShopScreenKt;
import com.altevik.android.okko_driver.ui.model.CardUiModel;
import com.altevik.android.okko_driver.ui.model.CategoryUI;
import com.altevik.android.okko_driver.ui.model.FuelCardType;
import com.altevik.android.okko_driver.ui.model.FuelCouponUiModel;
import com.altevik.android.okko_driver.ui.model.Transaction;
import com.altevik.android.okko_driver.ui.payment.fragment.card.PaymentCardScreenKt;
import com.altevik.android.okko_driver.ui.payment.fragment.card.model.PaymentCardScreenState;
import com.altevik.android.okko_driver.ui.toka.payment.fragment.connector.ConnectorListener;
import com.altevik.android.okko_driver.ui.toka.payment.fragment.connector.TokaChoseConnectorScreenKt;
import com.altevik.android.okko_driver.ui.transactions.fragment.details.TransactionsDetailsScreenKt;
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.TransactionListener;
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.TransactionsDriverScreenKt;
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.TransactionsViewModel;
import com.altevik.android.okko_driver.ui.view.compose.CardsListener;
import com.altevik.android.okko_driver.ui.view.compose.CouponsListener;
import com.altevik.android.okko_driver.ui.view.compose.TokaStationKt;
import com.altevik.android.presentation.ui.module.messages.polls_list.DeleteResult;
import com.altevik.android.presentation.ui.module.messages.polls_list.SurveyListener;
import com.altevik.android.presentation.ui.module.messages.polls_list.compose.DeletableSurveyItemKt;
import com.altevik.android.presentation.ui.module.messages.polls_list.compose.PollsItemButtonKt;
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.compose.UsedTogglerKt;
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.dialogs.ConfirmationBuyPromoCodeDialogKt;
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.models.PromoCodeDetailsUiState;
import com.altevik.android.presentation.view_model.SurveyViewModel;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implements the raw Function2 interface, so both invoke arguments arrive as Object and each
 * branch casts them itself: a non-Composer first argument throws ClassCastException, and a null
 * second argument throws NullPointerException when it is unboxed.
 */
public final class ComposableArgsLambda implements Function2 {
    /**
     * Selects the branch in invoke and is never range-checked: kinds 0 to 24 each name a target,
     * and every other value, negatives included, runs the default branch, so a new kind must be
     * added as a case before default rather than past it.
     */
    public final int lambdaKind;
    /**
     * Payload slots whose required types depend entirely on lambdaKind; for kind 3, first must be
     * a CardsDriverViewModel, second a CardsListener and third the analytics object, while for
     * kind 4 first is a Modifier and both second and third are Strings.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Forwarded unchanged as the int argument that comes just before the Composer in every target
     * call; this class never reads or alters it.
     */
    public final int flags;

    /**
     * Takes flags first and the three payloads in field order; it suits any kind, since every slot
     * is a plain Object.
     */
    public ComposableArgsLambda(int flags, int lambdaKind, Object first, Object second, Object third) {
        this.lambdaKind = lambdaKind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Takes the payloads as first, third, second, with second typed as kotlin.Function, then flags
     * and lambdaKind last. The static type only narrows what can go into second; the stored fields
     * end up shaped exactly as with the other constructor. Kinds 0, 5, 6, 10 and 17 cast second to
     * a function type, so they fit this form.
     */
    public ComposableArgsLambda(Object first, Object third, Function second, int flags, int lambdaKind) {
        this.lambdaKind = lambdaKind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Returns whatever the chosen target returns, without wrapping, so the result type depends on
     * lambdaKind.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Exactly one branch runs per call. A mismatch between lambdaKind and the stored values
        // surfaces only here as a ClassCastException, not when the instance is constructed.
        switch (this.lambdaKind) {
            case 0:
                return ApplicationSuccessScreenKt.recomposeApplicationSuccessRoute((ApplicationSuccessViewModel) this.first, (Function1) this.second, (Function0) this.third, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return AzsFieldKt.recomposeAzsField((Modifier) this.first, (ServiceDeskLocation) this.second, (Function0) this.third, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return CardDetailsScreenKt.recomposeCardDisablePanel((MutableState) this.first, (CardUiModel) this.second, (OkkoDriverAnalytics) this.third, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 3:
                return CardsDriverScreenKt.renderScreen((CardsDriverViewModel) this.first, (CardsListener) this.second, (OkkoDriverAnalytics) this.third, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 4:
                return ChatBotScreenKt.invokeChatBotGreeting((Modifier) this.first, (String) this.second, (String) this.third, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 5:
                // The slots are swapped for this kind: third supplies the List and second the
                // Function1, matching the target's order of list before callback.
                return ChatBotScreenKt.invokeChatBotOptions((Modifier) this.first, (List) this.third, (Function1) this.second, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 6:
                // Both callbacks are Function0, so the swap passes third as the first callback and
                // second as the second; storing them the other way round at construction would
                // silently exchange the two actions with no cast error to reveal it.
                return ConfirmationBuyPromoCodeDialogKt.restartConfirmationBuyPromoCodeDialog((String) this.first, (Function0) this.third, (Function0) this.second, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 7:
                return CouponDetailsScreenKt.recomposeCouponDisablePanel((FuelCouponUiModel) this.first, (MutableState) this.second, (OkkoDriverAnalytics) this.third, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 8:
                return CouponDetailsScreenKt.recomposeQrCodeBottomSheet((CouponDetailsViewModel) this.first, (FuelCouponUiModel) this.second, (OkkoDriverAnalytics) this.third, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 9:
                return DeletableSurveyItemKt.recomposeDeletableSurveyItem((SurveyViewModel) this.first, (SurveyListener) this.second, (DeleteResult) this.third, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 10:
                // The Function2 in third is passed before the Function1 in second, reversed from
                // slot order.
                return DriverCrossSaleShopScreenKt.categoryCrossSaleItemUpdate((CategoryUI) this.first, (Function2) this.third, (Function1) this.second, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 11:
                // Kinds 11 to 14 all hold a LoginScreen in first and call a static member of that
                // class with the instance passed explicitly; they differ only in what second and
                // third hold.
                return LoginScreen.updateTopCloseButton((LoginScreen) this.first, (BoxScope) this.second, (Function0) this.third, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 12:
                return LoginScreen.updateSubRows((LoginScreen) this.first, (MutableState) this.second, (Function0) this.third, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 13:
                return LoginScreen.updatePasswordField((LoginScreen) this.first, (MutableState) this.second, (FocusRequester) this.third, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 14:
                return LoginScreen.updateBackToFishkaButton((LoginScreen) this.first, (String) this.second, (Function0) this.third, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 15:
                return MyCouponsDriverScreenKt.screenRestartLambda((MyCouponsDriverViewModel) this.first, (CouponsListener) this.second, (OkkoDriverAnalytics) this.third, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 16:
                // The target is a navigation library function rather than app code; the slots
                // still go out in first, second, third order.
                return NavBackStackEntryProviderKt.c((NavBackStackEntry) this.first, (SaveableStateHolder) this.second, (Function2) this.third, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 17:
                // As with kinds 5 and 10, third (the analytics object) is passed before second (a
                // Function1).
                return PaymentCardScreenKt.redrawPaymentCardScreen((PaymentCardScreenState) this.first, (OkkoDriverAnalytics) this.third, (Function1) this.second, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 18:
                // Casting to the boxed Boolean means a null first passes the cast and reaches the
                // target as null.
                return PollsItemButtonKt.recompose((Boolean) this.first, (Modifier) this.second, (Function0) this.third, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 19:
                return TokaChoseConnectorScreenKt.connectorsScope((List) this.first, (ConnectorListener) this.second, (Modifier) this.third, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 20:
                return TokaStationKt.invokeTokaStation((State) this.first, (String) this.second, (Modifier) this.third, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 21:
                return TransactionsDetailsScreenKt.recomposeShowReceiptButton((Modifier) this.first, (FuelCardType) this.second, (Function0) this.third, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 22:
                // Kinds 22 to 24 share a TransactionListener in second and the analytics object in
                // third, and vary only the first payload: a view model, a List, or a single
                // Transaction.
                return TransactionsDriverScreenKt.screenUpdate((TransactionsViewModel) this.first, (TransactionListener) this.second, (OkkoDriverAnalytics) this.third, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 23:
                return TransactionsDriverScreenKt.mainContentUpdate((List) this.first, (TransactionListener) this.second, (OkkoDriverAnalytics) this.third, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 24:
                return TransactionsDriverScreenKt.itemViewUpdate((Transaction) this.first, (TransactionListener) this.second, (OkkoDriverAnalytics) this.third, this.flags, (Composer) composer, ((Integer) changed).intValue());
            // Catches every value not matched above, so it serves as kind 25 and also receives any
            // out-of-range lambdaKind, which then usually fails on the Modifier cast.
            default:
                return UsedTogglerKt.updateUsedToggler((Modifier) this.first, (PromoCodeDetailsUiState) this.second, (Function0) this.third, this.flags, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
