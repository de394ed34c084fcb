/*
 * Two-argument Compose callback that re-invokes either the charging-progress or the charging-info
 * function. It passes a captured State, a stored changed int and the incoming Composer and int.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.altevik.android.okko_driver.ui.toka.charging.fragment.charging_process.TokaChargingProcessScreenKt;

import kotlin.jvm.functions.Function2;

public final class TokaChargingProcessLambda implements Function2 {
    public final int variant;
    public final int changed;
    public final State state;

    /**
     * The first int is changed and the second is variant. For example, (5, 1, state) stores
     * changed 5 and selects restartChargingInfo.
     */
    public TokaChargingProcessLambda(int i, int i2, State state) {
        this.variant = i2;
        this.changed = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return TokaChargingProcessScreenKt.restartChargingProgress(this.state, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return TokaChargingProcessScreenKt.restartChargingInfo(this.state, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
