/*
 * Turns a prepayment selection listener into a no-argument callback for the prepayment screen.
 * Mode 0 reports a close press and any other mode a back press; both return whatever the screen
 * function returns.
 */
package unnamed;

import com.altevik.android.okko_driver.ui.crossale.fragment.prepayment.DriverCrossSalePrePaymentScreenKt;
import com.altevik.android.okko_driver.ui.crossale.fragment.prepayment.PrePaymentSelectionListener;

import kotlin.jvm.functions.Function0;

public final class PrePaymentSupplier implements Function0 {
    public final int mode;
    public final PrePaymentSelectionListener listener;

    /**
     * The listener is only stored here, not called. Each invoke delivers one event, so repeated
     * calls deliver repeated events.
     */
    public PrePaymentSupplier(PrePaymentSelectionListener prePaymentSelectionListener, int i) {
        this.mode = i;
        this.listener = prePaymentSelectionListener;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return DriverCrossSalePrePaymentScreenKt.handleClosePressed(this.listener);
            default:
                return DriverCrossSalePrePaymentScreenKt.handleBackPressed(this.listener);
        }
    }
}
