/*
 * Holds one captured value and an int. When invoked with a Composer and a boxed Integer, it
 * forwards them to one of twenty-three composable targets chosen by lambdaKind. The constructor
 * fixes captured, flags and lambdaKind. invoke switches on lambdaKind, casts captured to the type
 * that target expects, and passes flags, the Composer and the unboxed Integer after it. It is the
 * single-payload counterpart of ComposableArgsLambda and follows the same dispatch pattern.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.compose.DialogHostKt;
import androidx.navigation.compose.DialogNavigator;

import com.altevik.android.chatbot.ui.base.compose.ErrorHandlingKt;
import com.altevik.android.chatbot.ui.servicedesk.route.input.compose.dialog.TranscribingContentKt;
import com.altevik.android.common.ui.viewmodel.BaseViewModel;
import com.altevik.android.domain.model_kt.driver_cross_sale.BasketCrossSale;
import com.altevik.android.domain.model_kt.driver_cross_sale.BasketItemDomain;
import com.altevik.android.okko_driver.ui.auth.fragment.enter_login.EnterLoginScreenKt;
import com.altevik.android.okko_driver.ui.auth.fragment.login.LoginScreen;
import com.altevik.android.okko_driver.ui.auth.fragment.new_login.NewLoginScreenKt;
import com.altevik.android.okko_driver.ui.auth.fragment.new_login.NewLoginViewModel;
import com.altevik.android.okko_driver.ui.auth.fragment.new_password.NewPasswordScreenKt;
import com.altevik.android.okko_driver.ui.auth.fragment.new_password.PasswordChange;
import com.altevik.android.okko_driver.ui.crossale.fragment.shop.dialog.ExpandedBottomSheetKt;
import com.altevik.android.okko_driver.ui.model.ProductUI;
import com.altevik.android.okko_driver.ui.toka.charging.fragment.charging_process.ChargeProcessListener;
import com.altevik.android.okko_driver.ui.toka.charging.fragment.charging_process.TokaChargingProcessScreenKt;
import com.altevik.android.okko_driver.ui.toka.payment.fragment.card_payment.CardPaymentListener;
import com.altevik.android.okko_driver.ui.toka.payment.fragment.card_payment.TokaCardPaymentScreenKt;
import com.altevik.android.okko_driver.ui.transactions.fragment.details.TransactionsDetailsScreenKt;
import com.altevik.android.presentation.ui.adapters.rv.presents.items.PresentCardKt;
import com.altevik.android.presentation.ui.module.messages.message_details.BlurKt;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.InterruptDialogListener;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.bottom_sheet.InterruptSurveyBottomSheetKt;
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.content.tabs.list.OffersAllItemShadowKt;
import com.altevik.android.presentation.ui.module.navigation.main.offers.fuel_discount.all_discount.adapter.DiscountAdapterKt;
import com.altevik.android.presentation.ui.module.navigation.payments.ScanErrorScreenKt;
import com.altevik.android.presentation.ui.module.new_auth.fragments.collect_phone.AddPhoneScreen;
import com.altevik.android.presentation.ui.module.new_auth.fragments.found.YourFishkaFoundScreen;
import com.altevik.android.presentation.ui.module.new_auth.fragments.login_phone.LoginPhoneScreen;
import com.altevik.android.presentation.ui.module.new_auth.fragments.pin.PinScreen;
import com.altevik.android.presentation.ui.module.new_auth.fragments.relogin.ReloginPinCodeScreen;
import com.altevik.android.presentation.view_model.offer.GroupView;

import kotlin.jvm.functions.Function2;

/**
 * Implements the raw Function2, so both arguments arrive as Object: a non-Composer first argument
 * throws ClassCastException, and a null second argument throws NullPointerException on unboxing.
 */
public final class ComposableSwitchLambda implements Function2 {
    /**
     * Kinds 0 to 21 pick named targets; every other value, including negatives and anything above
     * 21, runs the default branch.
     */
    public final int lambdaKind;
    /**
     * The sole payload, cast only when invoke runs; its required type depends on lambdaKind, for
     * example a Bitmap for kind 1, a Runnable for kind 16 and a ColumnScope for kind 21.
     */
    public final Object captured;
    /**
     * Passed through untouched as the int argument just before the Composer; never read here.
     */
    public final int flags;

    /**
     * The parameter order differs from ComposableArgsLambda's first constructor: payload first,
     * then flags, then lambdaKind last, so swapping the two ints at a call site would dispatch to
     * the wrong target.
     */
    public ComposableSwitchLambda(Object captured, int flags, int lambdaKind) {
        this.lambdaKind = lambdaKind;
        this.captured = captured;
        this.flags = flags;
    }

    /**
     * Returns the target's result directly; only one branch executes per call.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.lambdaKind) {
            case 0:
                // Kinds 0, 8, 13, 15 and the default cast captured to a screen class and call a
                // static member of that same class with the instance as its first argument; the
                // local variable only holds the cast result.
                AddPhoneScreen addPhoneScreen = (AddPhoneScreen) this.captured;
                return AddPhoneScreen.recomposeScreen(addPhoneScreen, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return BlurKt.updateBlur((Bitmap) this.captured, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                // The target is a navigation library function; captured must be a DialogNavigator.
                return DialogHostKt.b((DialogNavigator) this.captured, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 3:
                return DiscountAdapterKt.updateWithListItem((GroupView) this.captured, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 4:
                return EnterLoginScreenKt.recomposeLoginField((MutableState) this.captured, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 5:
                return ErrorHandlingKt.recomposeObserveErrors((BaseViewModel) this.captured, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 6:
                // captured must be a single ProductUI, not a list, for this kind.
                return ExpandedBottomSheetKt.itemCrossSaleDetailsLambda((ProductUI) this.captured, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 7:
                return InterruptSurveyBottomSheetKt.sheetRecompose((InterruptDialogListener) this.captured, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 8:
                LoginPhoneScreen loginPhoneScreen = (LoginPhoneScreen) this.captured;
                return LoginPhoneScreen.recomposeScreen(loginPhoneScreen, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 9:
                return LoginScreen.updateTopImages((LoginScreen) this.captured, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 10:
                return NewLoginScreenKt.recomposeScreen((NewLoginViewModel) this.captured, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 11:
                return NewPasswordScreenKt.screenUpdate((PasswordChange) this.captured, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 12:
                // Scope objects such as this BoxScope, and the ColumnScope of kind 21, are
                // captured as payloads just like state or listeners.
                return OffersAllItemShadowKt.recomposeOffersAllItemShadow((BoxScope) this.captured, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 13:
                PinScreen pinScreen = (PinScreen) this.captured;
                return PinScreen.recomposeScreen(pinScreen, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 14:
                // The only kind that passes captured with no cast, so any object, null included,
                // reaches the target unchanged.
                return PresentCardKt.invokePresentIcon(this.captured, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 15:
                ReloginPinCodeScreen reloginPinCodeScreen = (ReloginPinCodeScreen) this.captured;
                return ReloginPinCodeScreen.composeScreen(reloginPinCodeScreen, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 16:
                // Kinds 16 to 18 hold a callback object, a Runnable or a listener, rather than
                // state.
                return ScanErrorScreenKt.invokeScreen((Runnable) this.captured, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 17:
                return TokaCardPaymentScreenKt.invokeBottomButton((CardPaymentListener) this.captured, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 18:
                return TokaChargingProcessScreenKt.relaunchGoToMainButton((ChargeProcessListener) this.captured, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 19:
                // Kinds 19 and 20 share a target class but differ in payload: one basket item
                // versus the whole basket.
                return TransactionsDetailsScreenKt.recomposeCrossSaleItem((BasketItemDomain) this.captured, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 20:
                return TransactionsDetailsScreenKt.recomposeCrossSaleItems((BasketCrossSale) this.captured, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 21:
                return TranscribingContentKt.recomposeTranscribingContent((ColumnScope) this.captured, this.flags, (Composer) composer, ((Integer) changed).intValue());
            // Also acts as the fallback for unmatched kinds, so an out-of-range lambdaKind ends at
            // this cast and throws ClassCastException unless captured happens to be this screen
            // type.
            default:
                YourFishkaFoundScreen yourFishkaFoundScreen = (YourFishkaFoundScreen) this.captured;
                return YourFishkaFoundScreen.recomposeScreen(yourFishkaFoundScreen, this.flags, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
