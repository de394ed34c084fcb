/*
 * Two-argument composable callback that re-enters either the payment card input block or the
 * charging process screen. It uses values captured at construction plus the Composer and int
 * received at call time. Each constructor sets its own kind, 0 or 1, and stores its arguments in
 * the same untyped fields. invoke casts those fields back to what the matching constructor stored.
 * The captured int is passed unchanged just before the Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.payment.fragment.card.PaymentCardScreenKt;
import com.altevik.android.okko_driver.ui.payment.fragment.card.model.PaymentCardError;
import com.altevik.android.okko_driver.ui.toka.charging.fragment.charging_process.ChargeProcessListener;
import com.altevik.android.okko_driver.ui.toka.charging.fragment.charging_process.TokaChargingProcessScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaymentOrChargingComposable implements Function2 {
    /**
     * For kind 0 the first two fields hold strings, the third the card error, and the fourth and
     * the listener field the two Function1 callbacks, with the Function0 in the analytics field;
     * for kind 1 the first four hold States, followed by listener and analytics.
     */
    public final Object stateOrText;
    public final Object stateOrTextTwo;
    public final Object stateThree;
    public final Object stateFour;
    public final int changedBits;
    public final Object listenerOrCallback;
    public final Object analyticsOrCallback;
    public final boolean enabled;

    /**
     * enabled is the third parameter here and is also passed third to redrawInputBlock, so call
     * order follows constructor order.
     */
    public PaymentOrChargingComposable(String str, String str2, boolean z, PaymentCardError paymentCardError, Function1 function1, Function1 function12, Function0 function0, int i) {
        this.kind = 0;
        this.stateOrText = str;
        this.stateOrTextTwo = str2;
        this.enabled = z;
        this.stateThree = paymentCardError;
        this.stateFour = function1;
        this.listenerOrCallback = function12;
        this.analyticsOrCallback = function0;
        this.changedBits = i;
    }

    /**
     * enabled comes fifth, after the four states, matching relaunchScreen's order.
     */
    public PaymentOrChargingComposable(State state, State state2, State state3, State state4, boolean z, ChargeProcessListener chargeProcessListener, OkkoDriverAnalytics okkoDriverAnalytics, int i) {
        this.kind = 1;
        this.stateOrText = state;
        this.stateOrTextTwo = state2;
        this.stateThree = state3;
        this.stateFour = state4;
        this.enabled = z;
        this.listenerOrCallback = chargeProcessListener;
        this.analyticsOrCallback = okkoDriverAnalytics;
        this.changedBits = i;
    }

    public final int kind;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // kind is final and set only by the two constructors, to 0 or 1, so the default branch
        // always sees the charging screen's States, listener and analytics.
        switch (this.kind) {
            case 0:
                String str = (String) this.stateOrText;
                String str2 = (String) this.stateOrTextTwo;
                PaymentCardError paymentCardError = (PaymentCardError) this.stateThree;
                Function1 function1 = (Function1) this.stateFour;
                Function1 function12 = (Function1) this.listenerOrCallback;
                Function0 function0 = (Function0) this.analyticsOrCallback;
                Composer composer = (Composer) obj;
                // The second argument is unboxed, so a null value throws NullPointerException.
                int intValue = ((Integer) obj2).intValue();
                return PaymentCardScreenKt.redrawInputBlock(str, str2, this.enabled, paymentCardError, function1, function12, function0, this.changedBits, composer, intValue);
            default:
                State state = (State) this.stateOrText;
                State state2 = (State) this.stateOrTextTwo;
                State state3 = (State) this.stateThree;
                State state4 = (State) this.stateFour;
                ChargeProcessListener chargeProcessListener = (ChargeProcessListener) this.listenerOrCallback;
                OkkoDriverAnalytics okkoDriverAnalytics = (OkkoDriverAnalytics) this.analyticsOrCallback;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return TokaChargingProcessScreenKt.relaunchScreen(state, state2, state3, state4, this.enabled, chargeProcessListener, okkoDriverAnalytics, this.changedBits, composer2, intValue2);
        }
    }
}
