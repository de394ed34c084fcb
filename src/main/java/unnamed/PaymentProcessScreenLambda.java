/*
 * Keeps a State, an analytics object and an int, so one Function2 can run a payment process screen
 * body when invoked with a Composer and an Integer. Type 0 chooses
 * DriverCrossSalePaymentProcessScreenKt and any other value chooses TokaPaymentProcessScreenKt.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.crossale.fragment.payment.DriverCrossSalePaymentProcessScreenKt;
import com.altevik.android.okko_driver.ui.toka.payment.fragment.payment_process.TokaPaymentProcessScreenKt;

import kotlin.jvm.functions.Function2;

public final class PaymentProcessScreenLambda implements Function2 {
    public final int type;
    public final State state;
    public final OkkoDriverAnalytics analytics;
    public final int flags;

    /**
     * The third argument is flags and the fourth is type; both differ from the field declaration
     * order.
     */
    public PaymentProcessScreenLambda(State state, OkkoDriverAnalytics okkoDriverAnalytics, int i, int i2) {
        this.type = i2;
        this.state = state;
        this.analytics = okkoDriverAnalytics;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                // The second argument is unboxed with intValue, so it must be a non-null Integer
                // in either branch.
                return DriverCrossSalePaymentProcessScreenKt.screenUpdateScope(this.state, this.analytics, this.flags, (Composer)obj, ((Integer)obj2).intValue());
            default:
                return TokaPaymentProcessScreenKt.screenContent(this.state, this.analytics, this.flags, (Composer)obj, ((Integer)obj2).intValue());
        }
    }
}
