/*
 * Defers a call that pairs a JedAIApiWrapperThreadSafe with an AppSessionEventListener until the
 * Runnable runs. Both objects are fixed at construction. run passes them to d0 when kind is 0 and
 * to D1 for any other value.
 */
package unnamed;

import com.fenronor.jedai.common.session.AppSessionEventListener;
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe;

public final class JedAiSessionRunnable implements Runnable {
    public final int kind;
    public final JedAIApiWrapperThreadSafe wrapper;
    /**
     * Passed as the second argument in both branches, after the wrapper.
     */
    public final AppSessionEventListener listener;

    public JedAiSessionRunnable(JedAIApiWrapperThreadSafe jedAIApiWrapperThreadSafe, AppSessionEventListener appSessionEventListener, int kind) {
        this.kind = kind;
        this.wrapper = jedAIApiWrapperThreadSafe;
        this.listener = appSessionEventListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                JedAIApiWrapperThreadSafe.d0(this.wrapper, this.listener);
                break;
            default:
                JedAIApiWrapperThreadSafe.D1(this.wrapper, this.listener);
                break;
        }
    }
}
