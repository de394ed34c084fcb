/*
 * A zero-argument function that binds an event callback to one of nineteen click handlers, chosen
 * by kind. The handlers span the cash box card, payment card, payment coupon, quick filter and
 * driver transactions screens. invoke passes the stored Function1 to the selected handler and
 * returns its result, so one class serves every action whose handler needs only that callback.
 */
package unnamed;

import com.altevik.android.okko_driver.ui.cashbox.fragment.card.CashBoxPaymentCardScreenKt;
import com.altevik.android.okko_driver.ui.payment.fragment.card.PaymentCardScreenKt;
import com.altevik.android.okko_driver.ui.payment.fragment.coupon.PaymentCouponScreenKt;
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.TransactionsDriverScreenKt;
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose.header.QuickFiltersKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenProvider implements Function0 {
    public final int kind;
    /**
     * The same Function1 instance is handed to whichever handler kind selects.
     */
    public final Function1 event;

    public ScreenProvider(Function1 event, int kind) {
        this.kind = kind;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Function1 event = this.event;
        switch (kind) {
            // Kinds 0 to 2 go to the cash box card screen, 3 to 8 to the payment card screen, 9 to
            // 11 to the payment coupon screen, 12 to the quick filters, and 13 onward to the
            // transactions screen.
            case 0:
                return CashBoxPaymentCardScreenKt.onCancelClick(event);
            case 1:
                return CashBoxPaymentCardScreenKt.onApplyClick(event);
            case 2:
                return CashBoxPaymentCardScreenKt.onPayClick(event);
            case 3:
                return PaymentCardScreenKt.dispatchCancelEvent(event);
            case 4:
                return PaymentCardScreenKt.dispatchPayEvent(event);
            case 5:
                return PaymentCardScreenKt.dispatchOpenFullTankConfirmation(event);
            case 6:
                return PaymentCardScreenKt.dispatchFullTankEvent(event);
            case 7:
                return PaymentCardScreenKt.dispatchCloseFullTankConfirmation(event);
            case 8:
                return PaymentCardScreenKt.dispatchApplyEvent(event);
            case 9:
                return PaymentCouponScreenKt.emitCancelEvent(event);
            case 10:
                return PaymentCouponScreenKt.emitApplyEvent(event);
            case 11:
                return PaymentCouponScreenKt.emitPayEvent(event);
            case 12:
                return QuickFiltersKt.dispatchQuickFilterEvent(event);
            case 13:
                return TransactionsDriverScreenKt.clearObjectType(event);
            case 14:
                return TransactionsDriverScreenKt.selectCouponType(event);
            case 15:
                return TransactionsDriverScreenKt.selectCardType(event);
            case 16:
                return TransactionsDriverScreenKt.onTransactionFilerStatusCleared(event);
            case 17:
                return TransactionsDriverScreenKt.selectFilterStatusTrue(event);
            // As the catch-all, this branch also serves kind 18 and every value outside 0 to 17. A
            // new case 18 would redirect callers that pass 18 today.
            default:
                return TransactionsDriverScreenKt.selectFilterStatusFalse(event);
        }
    }
}
