/*
 * Stores the arguments for one of eleven Compose screen functions and implements Function2, so it
 * can be called with a Composer and an Integer to run that function again. invoke reads the
 * selector, casts the four stored objects to that screen's parameter types and calls it with
 * changedFlags and the unboxed integer, returning the callee's result. The two generic
 * constructors take the selector from the caller, while three typed constructors fix selectors 2,
 * 8 and 7. Field names do not track argument order: each case decides which field fills which
 * parameter.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.attributes.AttributeSelectionViewModel;
import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.attributes.compose.AttributeSelectionContentKt;
import com.altevik.android.chatbot.ui.servicedesk.route.input.ServiceDescInputRouteKt;
import com.altevik.android.chatbot.ui.servicedesk.route.input.ServiceDescInputViewModel;
import com.altevik.android.chatbot.ui.servicedesk.route.map.ServiceDescMapRouteKt;
import com.altevik.android.chatbot.ui.servicedesk.route.map.ServiceDescMapViewModel;
import com.altevik.android.chatbot.ui.success.ApplicationSuccessScreenKt;
import com.altevik.android.chatbot.ui.success.models.ApplicationSuccessScreenConfig;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.cashbox.fragment.card.CashBoxPaymentCardScreenKt;
import com.altevik.android.okko_driver.ui.coupons.fragment.list.MyCouponsDriverScreenKt;
import com.altevik.android.okko_driver.ui.crossale.fragment.cards.CardSelectionListener;
import com.altevik.android.okko_driver.ui.crossale.fragment.cards.DriverCrossSaleCardsScreenKt;
import com.altevik.android.okko_driver.ui.model.FuelCardType;
import com.altevik.android.okko_driver.ui.model.UahBalanceUiModel;
import com.altevik.android.okko_driver.ui.payment.fragment.card.PaymentCardScreenKt;
import com.altevik.android.okko_driver.ui.payment.fragment.card.model.CashBoxPaymentCardScreenState;
import com.altevik.android.okko_driver.ui.payment.fragment.card.model.PaymentCardScreenState;
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.TransactionsDriverScreenKt;
import com.altevik.android.okko_driver.ui.view.compose.UAHCardItemViewKt;
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose.content.tabs.PromoCodesBoughtContentKt;
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.models.PromoCodesUiState;

import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int selector;
    public final Object fourth;
    public final Object second;
    public final Object third;
    public final Object first;
    /**
     * Every branch passes this as the int right after the four objects. The int given to invoke
     * always goes last.
     */
    public final int changedFlags;

    /**
     * Generic constructor with a caller-chosen selector. Its parameter order is first, second,
     * fourth, third, which differs from the field order.
     */
    public ScreenContentLambda(Object first, Object second, Object fourth, Object third, int changedFlags, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    /**
     * Same as the generic constructor but with second typed as String, matching cases 0, 1 and 3,
     * which cast second to String.
     */
    public ScreenContentLambda(String second, Object first, Object fourth, Object third, int changedFlags, int selector) {
        this.selector = selector;
        this.second = second;
        this.first = first;
        this.fourth = fourth;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes selector 2, and fills the fields in the order case 2 reads them.
     */
    public ScreenContentLambda(Modifier modifier, CashBoxPaymentCardScreenState cashBoxPaymentCardScreenState, FuelCardType fuelCardType, Function1 function1, int changedFlags) {
        this.selector = 2;
        this.first = modifier;
        this.second = cashBoxPaymentCardScreenState;
        this.third = fuelCardType;
        this.fourth = function1;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes selector 8. Case 8 passes third, second and fourth, so the callee receives function0,
     * secondFunction and function1 in this constructor's parameter order.
     */
    public ScreenContentLambda(ServiceDescMapViewModel serviceDescMapViewModel, Function0 function0, Function0 secondFunction, Function1 function1, int changedFlags) {
        this.selector = 8;
        this.first = serviceDescMapViewModel;
        this.third = function0;
        this.second = secondFunction;
        this.fourth = function1;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes selector 7. Case 7 passes third, fourth and second, so the callee again receives
     * function0, function1 and secondFunction in constructor order.
     */
    public ScreenContentLambda(ServiceDescInputViewModel serviceDescInputViewModel, Function0 function0, Function1 function1, Function0 secondFunction, int changedFlags) {
        this.selector = 7;
        this.first = serviceDescInputViewModel;
        this.third = function0;
        this.fourth = function1;
        this.second = secondFunction;
        this.changedFlags = changedFlags;
    }

    /**
     * rawChanged is unboxed as an Integer, so null or any other type throws before screen code
     * runs.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawComposer, Object rawChanged) {
        switch (this.selector) {
            case 0:
                // Cases 0 and 1 read first, second, fourth, third. Later cases order the fields
                // differently, so check each call before reusing a field.
                ApplicationSuccessScreenConfig applicationSuccessScreenConfig = (ApplicationSuccessScreenConfig) this.first;
                String str = (String) this.second;
                Function1 function1 = (Function1) this.fourth;
                Function0 function0 = (Function0) this.third;
                Composer composer = (Composer) rawComposer;
                int intValue = ((Integer) rawChanged).intValue();
                return ApplicationSuccessScreenKt.recomposeApplicationSuccessScreen(applicationSuccessScreenConfig, str, function1, function0, this.changedFlags, composer, intValue);
            case 1:
                String attributeText = (String) this.second;
                AttributeSelectionViewModel attributeSelectionViewModel = (AttributeSelectionViewModel) this.first;
                Function1 attributeCallback = (Function1) this.fourth;
                Function0 attributeAction = (Function0) this.third;
                Composer attributeComposer = (Composer) rawComposer;
                int attributeChanged = ((Integer) rawChanged).intValue();
                return AttributeSelectionContentKt.recomposeAttributeSelectionContent(attributeText, attributeSelectionViewModel, attributeCallback, attributeAction, this.changedFlags, attributeComposer, attributeChanged);
            case 2:
                return CashBoxPaymentCardScreenKt.showMiddleSection((Modifier) this.first, (CashBoxPaymentCardScreenState) this.second, (FuelCardType) this.third, (Function1) this.fourth, this.changedFlags, (Composer) rawComposer, ((Integer) rawChanged).intValue());
            case 3:
                // Here first holds the List and second the String, the reverse of the
                // Modifier-then-state layout used by cases 2, 4, 5 and 6.
                return DriverCrossSaleCardsScreenKt.recomposeScreen((String) this.second, (List) this.first, (State) this.fourth, (CardSelectionListener) this.third, this.changedFlags, (Composer) rawComposer, ((Integer) rawChanged).intValue());
            case 4:
                return MyCouponsDriverScreenKt.fuelListRestartLambda((Modifier) this.first, (List) this.second, (List) this.fourth, (OkkoDriverAnalytics) this.third, this.changedFlags, (Composer) rawComposer, ((Integer) rawChanged).intValue());
            case 5:
                // Compared with case 2, the Function1 and the FuelCardType trade fields: fourth is
                // passed before third.
                return PaymentCardScreenKt.redrawMiddleSection((Modifier) this.first, (PaymentCardScreenState) this.second, (Function1) this.fourth, (FuelCardType) this.third, this.changedFlags, (Composer) rawComposer, ((Integer) rawChanged).intValue());
            case 6:
                return PromoCodesBoughtContentKt.recomposeBoughtContent((Modifier) this.first, (PromoCodesUiState) this.second, (Function1) this.fourth, (Function0) this.third, this.changedFlags, (Composer) rawComposer, ((Integer) rawChanged).intValue());
            case 7:
                return ServiceDescInputRouteKt.recomposeRoute((ServiceDescInputViewModel) this.first, (Function0) this.third, (Function1) this.fourth, (Function0) this.second, this.changedFlags, (Composer) rawComposer, ((Integer) rawChanged).intValue());
            case 8:
                return ServiceDescMapRouteKt.recomposeRoute((ServiceDescMapViewModel) this.first, (Function0) this.third, (Function0) this.second, (Function1) this.fourth, this.changedFlags, (Composer) rawComposer, ((Integer) rawChanged).intValue());
            case 9:
                // Third is the Function2 and fourth the analytics object, the opposite of case 4,
                // where third carries the analytics.
                return TransactionsDriverScreenKt.filerDateRangeUpdate((Date) this.first, (Date) this.second, (OkkoDriverAnalytics) this.fourth, (Function2) this.third, this.changedFlags, (Composer) rawComposer, ((Integer) rawChanged).intValue());
            // Selector 10, and any value without its own case, lands here and needs first to be a
            // RowScope.
            default:
                return UAHCardItemViewKt.fuelTypeItemRecompose((RowScope) this.first, (List) this.second, (MutableState) this.fourth, (UahBalanceUiModel) this.third, this.changedFlags, (Composer) rawComposer, ((Integer) rawChanged).intValue());
        }
    }
}
