/*
 * Lets Compose re-run one of thirty composable functions as a two-argument lambda, carrying the
 * values each one needs between calls. The constructor captures two arbitrary objects, an int kept
 * as changed, and a selector. invoke receives a Composer and a boxed Integer and forwards first,
 * second, changed, the Composer and the unboxed Integer, in that order, to the function the
 * selector names. The casts are the only type check, so a first or second of the wrong type fails
 * when invoke runs, not when the object is built.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.compose.DialogHostKt;

import com.altevik.android.chatbot.ui.application.dialog.attach.AttachDialogKt;
import com.altevik.android.chatbot.ui.application.dialog.attach.AttachDialogViewModel;
import com.altevik.android.chatbot.ui.application.dialog.categories.CategoriesDialogKt;
import com.altevik.android.chatbot.ui.application.dialog.categories.CategoriesDialogViewModel;
import com.altevik.android.chatbot.ui.azkmap.AzkMapScreenKt;
import com.altevik.android.chatbot.ui.azkmap.AzkMapViewModel;
import com.altevik.android.chatbot.ui.chat.ChatBotOption;
import com.altevik.android.chatbot.ui.chat.ChatBotScreenKt;
import com.altevik.android.chatbot.ui.servicedesk.route.category.compose.FileAttachmentCardKt;
import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.attributes.compose.AttributeItemKt;
import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.attributes.models.DisplayAttributeValue;
import com.altevik.android.chatbot.ui.servicedesk.route.category.util.ServiceDeskAttachment;
import com.altevik.android.domain.model_kt.transfer_points.PointsPartnerListModel;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.auth.AuthFlow;
import com.altevik.android.okko_driver.ui.auth.fragment.enter_login.EnterLoginScreenKt;
import com.altevik.android.okko_driver.ui.auth.fragment.login.LoginScreen;
import com.altevik.android.okko_driver.ui.auth.fragment.login.LoginViewModel;
import com.altevik.android.okko_driver.ui.cards.fragment.cards.CardsDriverScreenKt;
import com.altevik.android.okko_driver.ui.cards.fragment.cards.CardsDriverViewModel;
import com.altevik.android.okko_driver.ui.cards.fragment.details.CardDetailsScreenKt;
import com.altevik.android.okko_driver.ui.cards.fragment.details.CardDetailsViewModel;
import com.altevik.android.okko_driver.ui.cashbox.fragment.card.CashBoxPaymentCardScreenKt;
import com.altevik.android.okko_driver.ui.cashbox.fragment.payment.CashBoxPaymentProcessScreenKt;
import com.altevik.android.okko_driver.ui.cashbox.fragment.payment.CashBoxPaymentProcessViewModel;
import com.altevik.android.okko_driver.ui.coupons.fragment.details.CouponDetailsScreenKt;
import com.altevik.android.okko_driver.ui.coupons.fragment.details.CouponDetailsViewModel;
import com.altevik.android.okko_driver.ui.coupons.fragment.list.MyCouponsDriverScreenKt;
import com.altevik.android.okko_driver.ui.coupons.fragment.list.MyCouponsDriverViewModel;
import com.altevik.android.okko_driver.ui.crossale.fragment.shop.dialog.ExpandedBottomSheetKt;
import com.altevik.android.okko_driver.ui.main.fragment.main.ChargingListener;
import com.altevik.android.okko_driver.ui.main.fragment.menu.MenuDriverScreenKt;
import com.altevik.android.okko_driver.ui.main.fragment.menu.model.MenuState;
import com.altevik.android.okko_driver.ui.model.CardUiModel;
import com.altevik.android.okko_driver.ui.model.FuelCouponUiModel;
import com.altevik.android.okko_driver.ui.payment.fragment.card.model.CashBoxPaymentCardScreenState;
import com.altevik.android.okko_driver.ui.theme.CommonKt;
import com.altevik.android.okko_driver.ui.view.compose.CardScanKt;
import com.altevik.android.okko_driver.ui.view.compose.CardsListener;
import com.altevik.android.okko_driver.ui.view.compose.ChangeAccountKt;
import com.altevik.android.okko_driver.ui.view.compose.ChargingProgressMainBarKt;
import com.altevik.android.okko_driver.ui.view.compose.CouponScanKt;
import com.altevik.android.okko_driver.ui.view.compose.CouponsListener;
import com.altevik.android.okko_driver.ui.view.compose.OnChangeAccountListener;
import com.altevik.android.presentation.ui.module.navigation.main.offers.fuel_discount.all_discount.adapter.DiscountAdapterKt;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.chose_partner.ChoosePartnerScreenKt;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.chose_partner.ChoosePartnerViewModel;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.chose_partner.OnPartnerChose;
import com.altevik.android.presentation.view_model.offer.ItemView;
import com.altevik.android.presentation.view_model.offer.ListStyleView;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaDispatcher implements Function2 {

    // selects which composable the call is forwarded to
    public final int kind;
    /**
     * Its type depends on kind: a view model, listener, state, layout scope, list or string. It is
     * stored as Object, so nothing is checked until invoke casts it.
     */
    public final Object first;
    /**
     * Second argument of every target, and its expected type also varies by kind. For example,
     * kinds 0, 1 and 2 need a Function0, and kinds 3, 5, 8 and 16 need OkkoDriverAnalytics.
     */
    public final Object second;
    /**
     * Handed to every target as the third argument, ahead of the Composer. It is never read or
     * changed here.
     */
    public final int changed;

    /**
     * Parameter order (changed, first, kind, second) differs from field order. For example, new
     * ComposeLambdaDispatcher(0, vm, 5, analytics) selects CardsDriverScreenKt.c with changed = 0,
     * and swapping the two ints silently picks another target.
     */
    public ComposeLambdaDispatcher(int i, Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Only 0 to 28 have explicit cases; 29 and every other value, including negatives, reach
        // MyCouponsDriverScreenKt.j. A wrong selector therefore surfaces as a ClassCastException
        // there only when first or second do not fit its types. p1 must be a non-null Integer in
        // every branch.
        switch (kind) {
            // Kinds 0, 1, 2, 9, 12 and 24 all take a Function0 as second. They differ only in the
            // type of first, which decides whether a mistaken kind still casts.
            case 0:
                return AttachDialogKt.a((AttachDialogViewModel) first,
                        (Function0) second, changed,
                        (Composer) p0, ((Integer) p1).intValue());
            case 1:
                return AttributeItemKt.a((DisplayAttributeValue) first,
                        (Function0) second, changed,
                        (Composer) p0, ((Integer) p1).intValue());
            case 2:
                return AzkMapScreenKt.b((AzkMapViewModel) first,
                        (Function0) second, changed,
                        (Composer) p0, ((Integer) p1).intValue());
            // Kinds 3, 5, 8 and 16 pair a screen view model with an OkkoDriverAnalytics second.
            case 3:
                return CardDetailsScreenKt.c((CardDetailsViewModel) first,
                        (OkkoDriverAnalytics) second, changed,
                        (Composer) p0, ((Integer) p1).intValue());
            // Kinds 4 and 17 put the listener first and the card or coupon model second. Kinds 6
            // and the default do the reverse, with a view model first and a listener second.
            case 4:
                return CardScanKt.b((CardsListener) first, (CardUiModel) second, changed,
                        (Composer) p0, ((Integer) p1).intValue());
            case 5:
                return CardsDriverScreenKt.c((CardsDriverViewModel) first,
                        (OkkoDriverAnalytics) second, changed,
                        (Composer) p0, ((Integer) p1).intValue());
            // Kinds 5 and 6 both cast first to CardsDriverViewModel but reach different functions,
            // c and h, with different second types.
            case 6:
                return CardsDriverScreenKt.h((CardsDriverViewModel) first,
                        (CardsListener) second, changed,
                        (Composer) p0, ((Integer) p1).intValue());
            // Kinds 7, 21 and 28 take a Function1 as second.
            case 7:
                return CashBoxPaymentCardScreenKt.f((CashBoxPaymentCardScreenState) first,
                        (Function1) second,
                        changed, (Composer) p0, ((Integer) p1).intValue());
            case 8:
                return CashBoxPaymentProcessScreenKt.a((CashBoxPaymentProcessViewModel) first,
                        (OkkoDriverAnalytics) second, changed,
                        (Composer) p0, ((Integer) p1).intValue());
            case 9:
                return CategoriesDialogKt.a((CategoriesDialogViewModel) first,
                        (Function0) second, changed,
                        (Composer) p0, ((Integer) p1).intValue());
            // Kinds 10 and 11 take a Compose State as first and a listener as second.
            case 10:
                return ChangeAccountKt.a((State) first,
                        (OnChangeAccountListener) second, changed,
                        (Composer) p0, ((Integer) p1).intValue());
            case 11:
                return ChargingProgressMainBarKt.b((State) first,
                        (ChargingListener) second, changed,
                        (Composer) p0, ((Integer) p1).intValue());
            case 12:
                return ChatBotScreenKt.o((ChatBotOption) first,
                        (Function0) second, changed,
                        (Composer) p0, ((Integer) p1).intValue());
            // Kinds 13 and 14 both reach ChoosePartnerScreenKt with an OnPartnerChose second. Kind
            // 13 takes the view model as first, and kind 14 a PointsPartnerListModel.
            case 13:
                return ChoosePartnerScreenKt.d((ChoosePartnerViewModel) first,
                        (OnPartnerChose) second, changed,
                        (Composer) p0, ((Integer) p1).intValue());
            case 14:
                return ChoosePartnerScreenKt.h((PointsPartnerListModel) first,
                        (OnPartnerChose) second, changed,
                        (Composer) p0, ((Integer) p1).intValue());
            // Kinds 15 and 25 take a MutableState as second. Kinds 15, 19, 20 and 23 take a layout
            // scope (BoxScope, RowScope or ColumnScope) as first, and kind 27 takes one as second.
            case 15:
                return CommonKt.g((BoxScope) first,
                        (MutableState) second, changed,
                        (Composer) p0, ((Integer) p1).intValue());
            case 16:
                return CouponDetailsScreenKt.l((CouponDetailsViewModel) first,
                        (OkkoDriverAnalytics) second, changed,
                        (Composer) p0, ((Integer) p1).intValue());
            case 17:
                return CouponScanKt.a((CouponsListener) first,
                        (FuelCouponUiModel) second, changed,
                        (Composer) p0, ((Integer) p1).intValue());
            // Kind 18 takes a List first and a Collection second and calls into
            // androidx.navigation's DialogHostKt.
            case 18:
                return DialogHostKt.e((List) first,
                        (Collection) second, changed,
                        (Composer) p0, ((Integer) p1).intValue());
            case 19:
                return DiscountAdapterKt.h((RowScope) first, (ListStyleView) second,
                        changed, (Composer) p0, ((Integer) p1).intValue());
            case 20:
                return DiscountAdapterKt.i((RowScope) first, (ItemView) second,
                        changed, (Composer) p0, ((Integer) p1).intValue());
            case 21:
                return EnterLoginScreenKt.a((AuthFlow) first,
                        (Function1) second, changed,
                        (Composer) p0, ((Integer) p1).intValue());
            // The only case whose two captured values are both Strings.
            case 22:
                return ExpandedBottomSheetKt.j((String) first, (String) second, changed,
                        (Composer) p0, ((Integer) p1).intValue());
            case 23:
                return ExpandedBottomSheetKt.k((ColumnScope) first,
                        (Set) second, changed,
                        (Composer) p0, ((Integer) p1).intValue());
            case 24:
                return FileAttachmentCardKt.a((ServiceDeskAttachment) first,
                        (Function0) second, changed,
                        (Composer) p0, ((Integer) p1).intValue());
            // Kinds 25 to 27 pass a LoginScreen instance as first to that class's static methods
            // e, b and c, each with a different second type.
            case 25:
                return LoginScreen.e((LoginScreen) first,
                        (MutableState) second,
                        changed, (Composer) p0, ((Integer) p1).intValue());
            case 26:
                return LoginScreen.b((LoginScreen) first, (LoginViewModel) second,
                        changed, (Composer) p0, ((Integer) p1).intValue());
            case 27:
                return LoginScreen.c((LoginScreen) first, (ColumnScope) second,
                        changed, (Composer) p0, ((Integer) p1).intValue());
            case 28:
                return MenuDriverScreenKt.b((MenuState) first,
                        (Function1) second, changed,
                        (Composer) p0, ((Integer) p1).intValue());
            default:
                return MyCouponsDriverScreenKt.j((MyCouponsDriverViewModel) first,
                        (CouponsListener) second, changed,
                        (Composer) p0, ((Integer) p1).intValue());
        }
    }
}
