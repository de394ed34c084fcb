/*
 * Packages a call on JedAIApiWrapperThreadSafe as a Runnable. The wrapper and an
 * ApplicationEventListener captured now are passed to one of its static methods later, on
 * whichever thread runs it.
 */
package unnamed;

import com.fenronor.jedai.common.ApplicationEventListener;
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe;

public final class ApplicationEventListenerRunnable implements Runnable {
    // Selects which wrapper callback this instance runs.
    public final int caseId;
    public final JedAIApiWrapperThreadSafe api;
    public final ApplicationEventListener listener;

    public ApplicationEventListenerRunnable(JedAIApiWrapperThreadSafe jedAIApiWrapperThreadSafe, ApplicationEventListener applicationEventListener, int i) {
        this.caseId = i;
        this.api = jedAIApiWrapperThreadSafe;
        this.listener = applicationEventListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only caseId 0 selects g0. Any other value, such as 1 or 5, runs E0.
        switch (this.caseId) {
            case 0:
                JedAIApiWrapperThreadSafe.g0(this.api, this.listener);
                return;
            default:
                JedAIApiWrapperThreadSafe.E0(this.api, this.listener);
                return;
        }
    }
}
