/*
 * Turns a scan error screen's retry or close handling into a Function0 that carries the screen's
 * Runnable.
 */
package unnamed;

import com.altevik.android.presentation.ui.module.navigation.payments.ScanErrorScreenKt;

import kotlin.jvm.functions.Function0;

// Forwards to one of the scan error screen's lambdas selected by kind.
public final class ScanErrorFunction0 implements Function0 {
    public final int kind;
    public final Runnable action;

    public ScanErrorFunction0(
            Runnable action,
            int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Kind 0 retries and any other value closes; the Runnable is handed over, not run here.
        switch (kind) {
            case 0:
                return ScanErrorScreenKt.runOnRetry(action);
            default:
                return ScanErrorScreenKt.runOnClose(action);
        }
    }
}
