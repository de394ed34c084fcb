/*
 * Gives many Compose screens and content pieces one Function2 that accepts a Composer and a boxed
 * int and re-invokes the chosen composable's restart function. The variant, fixed at construction,
 * selects one of 22 targets. The stored int is passed first and unchanged to every target, and the
 * target's return value is handed back to the caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.altevik.android.chatbot.ui.servicedesk.route.category.compose.DraftRequiredLabelKt;
import com.altevik.android.okko_driver.ui.cashbox.fragment.payment.CashBoxPaymentProcessScreenKt;
import com.altevik.android.okko_driver.ui.crossale.fragment.payment.DriverCrossSalePaymentProcessScreenKt;
import com.altevik.android.okko_driver.ui.crossale.fragment.shop.DriverCrossSaleShopScreenKt;
import com.altevik.android.okko_driver.ui.crossale.fragment.shop.dialog.ExpandedBottomSheetKt;
import com.altevik.android.okko_driver.ui.main.fragment.menu.MenuDriverScreenKt;
import com.altevik.android.okko_driver.ui.main.fragment.scann.ScanErrorScreenKt;
import com.altevik.android.okko_driver.ui.toka.charging.fragment.charging_process.TokaChargingProcessScreenKt;
import com.altevik.android.okko_driver.ui.toka.payment.fragment.card_payment.TokaCardPaymentScreenKt;
import com.altevik.android.okko_driver.ui.toka.payment.fragment.connector.TokaChoseConnectorScreenKt;
import com.altevik.android.okko_driver.ui.toka.payment.fragment.payment_process.TokaPaymentProcessScreenKt;
import com.altevik.android.okko_driver.ui.transactions.fragment.details.TransactionsDetailsScreenKt;
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.TransactionsDriverScreenKt;
import com.altevik.android.okko_driver.ui.view.compose.CardLimitStatusKt;
import com.altevik.android.presentation.ui.module.navigation.payments.filling.prepay_fuel.PaymentProcessScreenKt;
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose.content.tabs.PromoCodesSkeletonKt;

import kotlin.jvm.functions.Function2;

public final class ComposeScreenDispatcher implements Function2 {
    /**
     * Passed unchanged as each target's first parameter; this class never reads or alters it
     * otherwise.
     */
    public final int argument;
    public final int variant;

    /**
     * The argument comes first and the variant second, so new ComposeScreenDispatcher(x, 7)
     * reaches the driver menu screen with x as its argument.
     */
    public ComposeScreenDispatcher(int i, int i2) {
        this.variant = i2;
        this.argument = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variants 0 to 20 each map to exactly one target, while 21, any larger value or a
        // negative one all reach the transactions driver screen in the default branch. Every
        // branch unboxes obj2 with intValue, which throws a NullPointerException if obj2 is null.
        switch (this.variant) {
            case 0:
                return CardLimitStatusKt.cardLimitStatusRestart(this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return CashBoxPaymentProcessScreenKt.cashBoxPaymentProcessScreenRestart(this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return DraftRequiredLabelKt.draftRequiredLabelRestart(this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return DriverCrossSalePaymentProcessScreenKt.driverCrossSalePaymentProcessScreenRestart(this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return DriverCrossSaleShopScreenKt.driverCrossSaleShopScreenRestart(this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return ExpandedBottomSheetKt.expandedBottomSheetRestart(this.argument, (Composer) obj, ((Integer) obj2).intValue());
            // Cases 5 and 6 call two different functions in ExpandedBottomSheetKt, one for the
            // sheet and one for its content.
            case 6:
                return ExpandedBottomSheetKt.expandedBottomSheetContentRestart(this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return MenuDriverScreenKt.menuDriverScreenRestart(this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return PaymentProcessScreenKt.paymentProcessScreenRestart(this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return PaymentProcessScreenKt.paymentProcessContentRestart(this.argument, (Composer) obj, ((Integer) obj2).intValue());
            // Case 10 reaches the payment process screen in the okko_driver payment package, a
            // different class from the one imported for cases 8 and 9 even though the two share a
            // simple name.
            case 10:
                return com.altevik.android.okko_driver.ui.payment.fragment.payment.PaymentProcessScreenKt.paymentProcessScreenRestart(this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return PromoCodesSkeletonKt.promoCodesSkeletonRestart(this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return ScanErrorScreenKt.scanErrorScreenRestart(this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return ScanErrorScreenKt.scanErrorContentRestart(this.argument, (Composer) obj, ((Integer) obj2).intValue());
            // Likewise, case 14 uses the navigation payments ScanErrorScreenKt rather than the
            // okko_driver one that cases 12 and 13 call.
            case 14:
                return com.altevik.android.presentation.ui.module.navigation.payments.ScanErrorScreenKt.scanErrorScreenRestart(this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return TokaCardPaymentScreenKt.tokaCardPaymentScreenRestart(this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 16:
                return TokaChargingProcessScreenKt.tokaChargingProcessScreenRestart(this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 17:
                return TokaChoseConnectorScreenKt.tokaChoseConnectorScreenRestart(this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return TokaPaymentProcessScreenKt.tokaPaymentProcessScreenRestart(this.argument, (Composer) obj, ((Integer) obj2).intValue());
            // Cases 19 and 20 treat the transaction details screen and its content as separate
            // targets.
            case 19:
                return TransactionsDetailsScreenKt.transactionsDetailsScreenRestart(this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 20:
                return TransactionsDetailsScreenKt.transactionsDetailsContentRestart(this.argument, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return TransactionsDriverScreenKt.transactionsDriverScreenRestart(this.argument, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
