/*
 * Lets one no-argument function class stand in for thirty different deferred calls, each chosen by
 * the int fixed at construction, ranging over app screens, navigation and serialization code. Two
 * values are captured when the function is built, and nothing is computed until invoke. invoke
 * switches on the int, casts the two values to the types that branch expects, forwards them, and
 * returns whatever the target returns. The same pair of values is reused on every call.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.compose.DialogHostKt;
import androidx.navigation.compose.DialogNavigator;

import com.altevik.android.chatbot.ui.chat.ChatBotOption;
import com.altevik.android.chatbot.ui.chat.ChatBotScreenKt;
import com.altevik.android.chatbot.ui.servicedesk.route.category.compose.AttributeFieldsListKt;
import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories.compose.RecommendedCategoriesSectionKt;
import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories.models.DisplayCategory;
import com.altevik.android.common.util.file.UploadFileUtil;
import com.altevik.android.domain.model_kt.chatbot.category.CategoryAttributeDomain;
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeCategory;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.auth.AuthOkkoDriverActivity;
import com.altevik.android.okko_driver.ui.auth.fragment.enter_login.EnterLoginScreenKt;
import com.altevik.android.okko_driver.ui.auth.fragment.login.LoginScreen;
import com.altevik.android.okko_driver.ui.auth.fragment.login.LoginViewModel;
import com.altevik.android.okko_driver.ui.auth.fragment.new_login.NewLoginScreenKt;
import com.altevik.android.okko_driver.ui.auth.fragment.new_login.NewLoginViewModel;
import com.altevik.android.okko_driver.ui.auth.fragment.new_password.NewPasswordScreenKt;
import com.altevik.android.okko_driver.ui.auth.fragment.new_password.PasswordChange;
import com.altevik.android.okko_driver.ui.cards.fragment.details.CardDetailsScreenKt;
import com.altevik.android.okko_driver.ui.cards.fragment.details.CardDetailsViewModel;
import com.altevik.android.okko_driver.ui.crossale.fragment.shop.ShopSelectionListener;
import com.altevik.android.okko_driver.ui.crossale.fragment.shop.dialog.ExpandedBottomSheetKt;
import com.altevik.android.okko_driver.ui.main.fragment.main.ChargingListener;
import com.altevik.android.okko_driver.ui.main.fragment.menu.MenuDriverFragment;
import com.altevik.android.okko_driver.ui.main.fragment.menu.MenuDriverScreenKt;
import com.altevik.android.okko_driver.ui.model.CardUiModel;
import com.altevik.android.okko_driver.ui.model.FuelCouponUiModel;
import com.altevik.android.okko_driver.ui.model.PortUiModel;
import com.altevik.android.okko_driver.ui.toka.payment.fragment.connector.ConnectorListener;
import com.altevik.android.okko_driver.ui.toka.payment.fragment.connector.TokaChoseConnectorScreenKt;
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.TransactionsDriverScreenKt;
import com.altevik.android.okko_driver.ui.view.compose.CardScanKt;
import com.altevik.android.okko_driver.ui.view.compose.CardsListener;
import com.altevik.android.okko_driver.ui.view.compose.ChargingProgressMainBarKt;
import com.altevik.android.okko_driver.ui.view.compose.CouponScanKt;
import com.altevik.android.okko_driver.ui.view.compose.CouponsListener;
import com.altevik.android.presentation.ui.module.messages.polls_list.SurveyListener;
import com.altevik.android.presentation.ui.module.messages.polls_list.compose.DeletableSurveyItemKt;
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.content.tabs.list.OffersAllListItemKt;
import com.altevik.android.presentation.ui.module.navigation.main.offers.fuel_discount.all_discount.adapter.DiscountAdapterKt;
import com.altevik.android.presentation.ui.module.navigation.main.offers.fuel_discount.all_discount.adapter.DiscountClickListener;
import com.altevik.android.presentation.ui.module.new_auth.fragments.collect_phone.AddPhoneScreen;
import com.altevik.android.presentation.ui.module.new_auth.fragments.login_phone.LoginPhoneScreen;
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose.header.QuickFiltersKt;
import com.altevik.android.presentation.view_model.SurveyViewModel;
import com.altevik.android.presentation.view_model.offer.FuelDiscountView;
import com.altevik.android.presentation.view_model.offer.OfferViewModel;

import io.privonor.sdk.internal.PrivonorActivity;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

public final class DispatchFunction0 implements Function0 {
    public final Object first;
    public final Object second;
    /**
     * Selects the branch in invoke: 0 to 28 each have their own case, and every other int,
     * negatives included, runs the default branch.
     */
    public final int switching_field;

    /**
     * The int is the last parameter but is stored before the two values. first and second must be
     * passed in the order the chosen case casts them, which in cases 5 and 12 is the reverse of
     * the order the helper takes them.
     */
    public DispatchFunction0(Object obj, Object obj2, int i) {
        this.switching_field = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // No case checks types before casting, so a value of the wrong type only surfaces as a
        // ClassCastException when invoke runs, not when the function is built.
        switch (this.switching_field) {
            case 0:
                return AddPhoneScreen.submitPhone((AddPhoneScreen) this.first, (MutableState) this.second);
            // Every other case calls a static helper; this one instead calls c on the activity
            // held in first, passing second cast to Context.
            case 1:
                return ((PrivonorActivity) this.first).c((Context) this.second);
            // Cases 2, 7, 18, 23, 24 and 25 share one shape: a one-argument callback in first and
            // the item it concerns in second, both handed to a helper that receives the callback
            // first.
            case 2:
                return AttributeFieldsListKt.onSelectionItemClicked((Function1) this.first, (CategoryAttributeDomain) this.second);
            case 3:
                return AuthOkkoDriverActivity.startMainFromCallback((AuthOkkoDriverActivity) this.first, (Boolean) this.second);
            case 4:
                return CardDetailsScreenKt.disableCardConfirmed((CardDetailsViewModel) this.first, (CardUiModel) this.second);
            // Here first is the listener and second the card, yet the helper takes the card first,
            // so the values are swapped at the call.
            case 5:
                CardsListener cardsListener = (CardsListener) this.first;
                return CardScanKt.handleCardScannerClick((CardUiModel) this.second, cardsListener);
            // first is a String and second the listener, and the helper receives them in that
            // order.
            case 6:
                return ChargingProgressMainBarKt.onChargingClick((String) this.first, (ChargingListener) this.second);
            case 7:
                return ChatBotScreenKt.invokeOptionSelected((Function1) this.first, (ChatBotOption) this.second);
            case 8:
                return CouponScanKt.notifyCouponScannerClick((CouponsListener) this.first, (FuelCouponUiModel) this.second);
            case 9:
                return DeletableSurveyItemKt.deleteSurvey((SurveyListener) this.first, (SurveyViewModel) this.second);
            case 10:
                return DialogHostKt.d((DialogNavigator) this.first, (NavBackStackEntry) this.second);
            case 11:
                return DiscountAdapterKt.onDiscountCardClick((DiscountClickListener) this.first, (FuelDiscountView) this.second);
            // As in case 5, storage order and call order differ: the callback sits in first, but
            // the helper gets the state holder ahead of it.
            case 12:
                Function1 function1 = (Function1) this.first;
                return EnterLoginScreenKt.submitLoginText((MutableState) this.second, function1);
            // Cases 13, 15, 22 and 26 call into the serialization library. Case 13 keeps the
            // serializer in first, while cases 22 and 26 keep a String in first and the serializer
            // in second.
            case 13:
                return EnumSerializer.a((EnumSerializer) this.first, (String) this.second);
            case 14:
                return ExpandedBottomSheetKt.payButtonClickLambda((ShopSelectionListener) this.first, (Set) this.second);
            case 15:
                return JsonNamesMapKt.a((SerialDescriptor) this.first, (Json) this.second);
            case 16:
                return LoginPhoneScreen.sendPhone((LoginPhoneScreen) this.first, (MutableState) this.second);
            case 17:
                return LoginScreen.onBackToFishkaClick((LoginScreen) this.first, (LoginViewModel) this.second);
            case 18:
                return MenuDriverScreenKt.invokeMenuItemClick((Function1) this.first, (MenuDriverFragment.Companion.MenuItemClick) this.second);
            case 19:
                return NavController.NavControllerNavigatorState.a((NavController.NavControllerNavigatorState) this.first, (NavBackStackEntry) this.second);
            case 20:
                return NewLoginScreenKt.submitNewLogin((NewLoginViewModel) this.first, (String) this.second);
            case 21:
                return NewPasswordScreenKt.passwordEntered((PasswordChange) this.first, (String) this.second);
            case 22:
                return ObjectSerializer.b((String) this.first, (ObjectSerializer) this.second);
            case 23:
                return OffersAllListItemKt.invokeItemClick((Function1) this.first, (OfferViewModel) this.second);
            case 24:
                return QuickFiltersKt.invokeCategorySelected((Function1) this.first, (PromoCodeCategory) this.second);
            case 25:
                return RecommendedCategoriesSectionKt.onCategoryClickedAction((Function1) this.first, (DisplayCategory) this.second);
            case 26:
                return SealedClassSerializer.c((String) this.first, (SealedClassSerializer) this.second);
            case 27:
                return TokaChoseConnectorScreenKt.connectorClicked((ConnectorListener) this.first, (PortUiModel) this.second);
            // second must itself be a Function0. This class never calls it and only hands it to
            // the helper along with the analytics object in first.
            case 28:
                return TransactionsDriverScreenKt.onFilterDismissed((OkkoDriverAnalytics) this.first, (Function0) this.second);
            // Any int outside 0 to 28 ends here, where the values are cast to ContentResolver and
            // Uri. A mistaken kind therefore fails only through those casts, not through an
            // unknown-case error.
            default:
                return UploadFileUtil.openInputStream((ContentResolver) this.first, (Uri) this.second);
        }
    }
}
