/*
 * Wraps three TransactionsDetailsScreenKt composable lambdas as one Function2, which Compose calls
 * with a Composer and an int. The captured Transaction and int go first to each target.
 * switching_field 0 selects PaymentProcessDataComposable, 1 selects PaymentItemComposable, and any
 * other value selects HeaderComposable.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.altevik.android.okko_driver.ui.model.Transaction;
import com.altevik.android.okko_driver.ui.transactions.fragment.details.TransactionsDetailsScreenKt;

import kotlin.jvm.functions.Function2;

public final class TransactionDetailsComposable implements Function2 {
    // Selects which composable lambda invoke() runs.
    public final int switching_field;
    public final int txtHeader;
    public final Transaction txtInfo;

    /**
     * Parameters arrive as (transaction, int, selector) but the selector is stored first. For
     * example, (t, 3, 1) stores 3 in txtHeader and routes invoke() to PaymentItemComposable.
     */
    public TransactionDetailsComposable(Transaction transaction, int i, int i2) {
        this.switching_field = i2;
        this.txtInfo = transaction;
        this.txtHeader = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The int argument from Compose must be a boxed Integer, or unboxing fails before any
        // branch runs.
        int intValue = ((Integer) obj2).intValue();
        switch (this.switching_field) {
            case 0:
                return TransactionsDetailsScreenKt.PaymentProcessDataComposable$lambda$1(this.txtInfo, this.txtHeader, (Composer) obj, intValue);
            case 1:
                return TransactionsDetailsScreenKt.PaymentItemComposable$lambda$2(this.txtInfo, this.txtHeader, (Composer) obj, intValue);
            default:
                return TransactionsDetailsScreenKt.HeaderComposable$lambda$4(this.txtInfo, this.txtHeader, (Composer) obj, intValue);
        }
    }
}
