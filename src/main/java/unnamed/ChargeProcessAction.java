/*
 * No-argument action that calls one static notifier of the charging screen with the captured
 * listener each time it is invoked; the kind fixed at construction picks which notifier runs.
 */
package unnamed;

import com.altevik.android.okko_driver.ui.toka.charging.fragment.charging_process.ChargeProcessListener;
import com.altevik.android.okko_driver.ui.toka.charging.fragment.charging_process.TokaChargingProcessScreenKt;

import kotlin.jvm.functions.Function0;

public final class ChargeProcessAction implements Function0 {
    public final ChargeProcessListener listener;

    public ChargeProcessAction(ChargeProcessListener chargeProcessListener, int i) {
        this.kind = i;
        this.listener = chargeProcessListener;
    }

    public final int kind;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 2 map to close, back and stop-charging. Any other value, including 3 or a
        // negative number, goes to go-to-main, and the notifier's result is returned as is.
        switch (this.kind) {
            case 0:
                return TokaChargingProcessScreenKt.notifyClosePressed(this.listener);
            case 1:
                return TokaChargingProcessScreenKt.notifyBackPressed(this.listener);
            case 2:
                return TokaChargingProcessScreenKt.notifyStopChargingClick(this.listener);
            default:
                return TokaChargingProcessScreenKt.notifyGoToMainClick(this.listener);
        }
    }
}
