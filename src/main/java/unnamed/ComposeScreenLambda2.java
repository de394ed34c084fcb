/*
 * Bundles three captured values and two int bit sets into a Function2 that, when called with a
 * Composer and an int flag set, forwards everything to one of twelve composable functions chosen
 * by kind. The general constructor takes kind explicitly, while three typed constructors fix kind
 * at 3, 7 or 11 and place their arguments into first, second and third in the slots that branch
 * reads back. invoke() casts captures to the branch's types, so constructor and branch must agree
 * on which slot holds which value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.ViewModelProvider;

import com.altevik.android.chatbot.ui.navigation.ChatBotNavHostKt;
import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.attributes.compose.AllAttributesKt;
import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.attributes.models.AttributesUiState;
import com.altevik.android.okko_driver.ui.auth.fragment.login.LoginScreen;
import com.altevik.android.okko_driver.ui.cashbox.fragment.card.CashBoxPaymentCardScreenKt;
import com.altevik.android.okko_driver.ui.crossale.fragment.cards.CardSelectionListener;
import com.altevik.android.okko_driver.ui.crossale.fragment.shop.ShopSelectionListener;
import com.altevik.android.okko_driver.ui.crossale.fragment.shop.dialog.ExpandedBottomSheetKt;
import com.altevik.android.okko_driver.ui.model.CardUiModel;
import com.altevik.android.okko_driver.ui.payment.fragment.card.PaymentCardScreenKt;
import com.altevik.android.okko_driver.ui.payment.fragment.card.model.CashBoxPaymentCardScreenState;
import com.altevik.android.okko_driver.ui.payment.fragment.card.model.PaymentCardScreenState;
import com.altevik.android.okko_driver.ui.payment.fragment.coupon.PaymentCouponScreenKt;
import com.altevik.android.okko_driver.ui.payment.fragment.coupon.model.PaymentCouponState;
import com.altevik.android.okko_driver.ui.view.compose.AdaptivePaddingButtonRowKt;
import com.altevik.android.okko_driver.ui.view.compose.CrossSaleUAHCardItemViewKt;
import com.altevik.android.presentation.ui.module.messages.notifications_list.TopFilterListener;
import com.altevik.android.presentation.ui.module.messages.notifications_list.TopFiltersKt;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.TextInputFieldKt;
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.compose.DateCodeKt;
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.models.PromoCodeDetailsUiState;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenLambda2 implements Function2 {
    // Selects which composable restart call invoke() forwards to.
    public final int kind;
    /**
     * bitsA and bitsB are forwarded unchanged; the typed constructors fill bitsA from their first
     * changed value and bitsB from the default or second changed value.
     */
    public final int bitsB;
    public final int bitsA;
    /**
     * The field names only mark slots: most branches read first as a Modifier, but cases 6 and 7
     * read it as a listener or a screen, and the default branch reads filters from third.
     */
    public final Object second;
    public final Object third;
    public final Object first;

    /**
     * Callers must pass captures in the order the chosen branch casts them; nothing is checked
     * here, so a mismatch surfaces as ClassCastException on the first invoke().
     */
    public ComposeScreenLambda2(final int bitsA, final Object first, final int bitsB, final Object second, final int kind, final Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.bitsA = bitsA;
        this.bitsB = bitsB;
    }

    /**
     * Fixes kind 3: the factory goes to second, the Function0 to third and the Modifier to first,
     * matching case 3, which hands them on in the order factory, action, modifier.
     */
    public ComposeScreenLambda2(final ViewModelProvider.Factory chatBotViewModelFactory, final Function0 molFun, final Modifier material3Modifier, final int $changed, final int $default) {
        this.kind = 3;
        this.second = chatBotViewModelFactory;
        this.third = molFun;
        this.first = material3Modifier;
        this.bitsA = $changed;
        this.bitsB = $default;
    }

    /**
     * Fixes kind 7 with the screen in first, the state in second and the callback in third; both
     * ints are changed bit sets, stored as bitsA and bitsB in argument order.
     */
    public ComposeScreenLambda2(final LoginScreen loginScreen, final int $changed, final MutableState mutableState, final Function0 function0, final int $changed1) {
        this.kind = 7;
        this.first = loginScreen;
        this.bitsA = $changed;
        this.second = mutableState;
        this.third = function0;
        this.bitsB = $changed1;
    }

    /**
     * Fixes kind 11, which has no case of its own and is served by the default branch; filters go
     * to third, the listener to second and the modifier to first, matching that branch's casts.
     */
    public ComposeScreenLambda2(final List filters, final TopFilterListener listener, final Modifier modifier, final int $changed, final int $default) {
        this.kind = 11;
        this.third = filters;
        this.second = listener;
        this.first = modifier;
        this.bitsA = $changed;
        this.bitsB = $default;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object flagsArg) {
        // Kinds 0 to 10 have named branches; 11 and any other value, such as 12 or -1, reach
        // default, so adding a case 11 above would divert instances built by the filters
        // constructor away from the filters target.
        switch (this.kind) {
            case 0: {
                final Modifier modifier = (Modifier) this.first;
                final TextStyle style = (TextStyle) this.second;
                final List items = (List) this.third;
                final Composer composer = (Composer) composerArg;
                // Unboxing the Integer means a null flags argument throws NullPointerException;
                // every branch repeats this cast before calling its target.
                final int flags = (Integer) flagsArg;
                return AdaptivePaddingButtonRowKt.recompose(modifier, style, items, this.bitsA, this.bitsB, composer, flags);
            }
            case 1: {
                final Modifier modifier = (Modifier) this.first;
                final AttributesUiState uiState = (AttributesUiState) this.second;
                final Function1 onSaveClick = (Function1) this.third;
                final Composer composer = (Composer) composerArg;
                final int flags = (Integer) flagsArg;
                return AllAttributesKt.recomposeAllAttributes(modifier, uiState, onSaveClick, this.bitsA, this.bitsB, composer, flags);
            }
            case 2: {
                final Modifier modifier = (Modifier) this.first;
                final CashBoxPaymentCardScreenState state = (CashBoxPaymentCardScreenState) this.second;
                final Function1 callback = (Function1) this.third;
                final Composer composer = (Composer) composerArg;
                final int flags = (Integer) flagsArg;
                // Cases 2, 8 and 9 share the shape modifier, screen state, Function1 callback, but
                // each casts the state to a different type, so the kind must match the state class
                // captured.
                return CashBoxPaymentCardScreenKt.showBottomSection(modifier, state, callback, this.bitsA, this.bitsB, composer, flags);
            }
            case 3: {
                final ViewModelProvider.Factory factory = (ViewModelProvider.Factory) this.second;
                final Function0 action = (Function0) this.third;
                final Modifier modifier = (Modifier) this.first;
                final Composer composer = (Composer) composerArg;
                final int flags = (Integer) flagsArg;
                // Unlike most branches, this target takes the Modifier last among the captures,
                // after the factory and the action.
                return ChatBotNavHostKt.updateChatBotNavHost(factory, action, modifier, this.bitsA, this.bitsB, composer, flags);
            }
            case 4: {
                final Modifier modifier = (Modifier) this.first;
                final CardUiModel item = (CardUiModel) this.second;
                final CardSelectionListener listener = (CardSelectionListener) this.third;
                final Composer composer = (Composer) composerArg;
                final int flags = (Integer) flagsArg;
                return CrossSaleUAHCardItemViewKt.rebuildCrossSaleUAHCard(modifier, item, listener, this.bitsA, this.bitsB, composer, flags);
            }
            case 5: {
                final Modifier modifier = (Modifier) this.first;
                final PromoCodeDetailsUiState promoCode = (PromoCodeDetailsUiState) this.second;
                final Function0 clearPromoCode = (Function0) this.third;
                final Composer composer = (Composer) composerArg;
                final int flags = (Integer) flagsArg;
                return DateCodeKt.recomposeDateCode(modifier, promoCode, clearPromoCode, this.bitsA, this.bitsB, composer, flags);
            }
            case 6: {
                final ShopSelectionListener listener = (ShopSelectionListener) this.first;
                final Set selection = (Set) this.second;
                final MutableIntState intState = (MutableIntState) this.third;
                final Composer composer = (Composer) composerArg;
                final int flags = (Integer) flagsArg;
                // This is the only branch with a MutableIntState capture; the listener, set and
                // int state are passed as the captured references, with both bit sets after them.
                return ExpandedBottomSheetKt.expandedBottomSheetLambda(listener, selection, intState, this.bitsA, this.bitsB, composer, flags);
            }
            case 7: {
                final LoginScreen loginScreen = (LoginScreen) this.first;
                final MutableState state = (MutableState) this.second;
                final Function0 action = (Function0) this.third;
                final Composer composer = (Composer) composerArg;
                final int flags = (Integer) flagsArg;
                // The target takes bitsA right after the screen and before the captured state and
                // callback, unlike branches that put both bit sets after all captures.
                return LoginScreen.updateLogInButton(loginScreen, this.bitsA, state, action, this.bitsB, composer, flags);
            }
            case 8: {
                final Modifier modifier = (Modifier) this.first;
                final PaymentCardScreenState state = (PaymentCardScreenState) this.second;
                final Function1 callback = (Function1) this.third;
                final Composer composer = (Composer) composerArg;
                final int flags = (Integer) flagsArg;
                return PaymentCardScreenKt.redrawBottomSection(modifier, state, callback, this.bitsA, this.bitsB, composer, flags);
            }
            case 9: {
                final Modifier modifier = (Modifier) this.first;
                final PaymentCouponState state = (PaymentCouponState) this.second;
                final Function1 directionClick = (Function1) this.third;
                final Composer composer = (Composer) composerArg;
                final int flags = (Integer) flagsArg;
                return PaymentCouponScreenKt.callBottomSection(modifier, state, directionClick, this.bitsA, this.bitsB, composer, flags);
            }
            case 10: {
                final Modifier modifier = (Modifier) this.first;
                final MutableState inputText = (MutableState) this.second;
                final FocusRequester requester = (FocusRequester) this.third;
                final Composer composer = (Composer) composerArg;
                final int flags = (Integer) flagsArg;
                // The MutableState and FocusRequester are passed as the captured references, so
                // every invoke() works on the same state and requester objects.
                return TextInputFieldKt.recomposeTextInputField(modifier, inputText, requester, this.bitsA, this.bitsB, composer, flags);
            }
            default: {
                final List filters = (List) this.third;
                final TopFilterListener listener = (TopFilterListener) this.second;
                final Modifier modifier = (Modifier) this.first;
                final Composer composer = (Composer) composerArg;
                final int flags = (Integer) flagsArg;
                // Argument order to the target is filters, listener, modifier, the reverse of the
                // slot order first, second, third.
                return TopFiltersKt.topFiltersScreenLambda(filters, listener, modifier, this.bitsA, this.bitsB, composer, flags);
            }
        }
    }
}
