/*
 * Defers one of two progress-value computations for a captured float. Each time invoke runs,
 * selector 0 calls ChargingProgressMainBarKt.c and any other value calls
 * TokaChargingProcessScreenKt.i, and the result is returned unchanged.
 */
package unnamed;

import com.altevik.android.okko_driver.ui.toka.charging.fragment.charging_process.TokaChargingProcessScreenKt;
import com.altevik.android.okko_driver.ui.view.compose.ChargingProgressMainBarKt;

import kotlin.jvm.functions.Function0;

public final class ProgressValueLambda implements Function0 {

    public final int kind;
    public final float value;

    public ProgressValueLambda(float value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ChargingProgressMainBarKt.c(value);
            default:
                return TokaChargingProcessScreenKt.i(value);
        }
    }
}
