/*
 * Runs one of two static wrapper calls with a logs listener as a Runnable. Kind 0 calls t1 and any
 * other kind calls E1, each with the held wrapper and listener.
 */
package unnamed;

import com.fenronor.jedai.common.JedAILogsListener;
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe;

public final class JedAILogsListenerRunnable implements Runnable {

    // Which wrapper call this instance performs.
    public final int kind;
    /**
     * Both fields are fixed at construction, so running the same instance twice repeats the same
     * call with the same listener.
     */
    public final JedAIApiWrapperThreadSafe wrapper;
    public final JedAILogsListener listener;

    public JedAILogsListenerRunnable(JedAIApiWrapperThreadSafe wrapper, JedAILogsListener listener, int kind) {
        this.kind = kind;
        this.wrapper = wrapper;
        this.listener = listener;
    }

    @Override
    public final void run() {

        switch (kind) {
            case 0:
                JedAIApiWrapperThreadSafe.t1(wrapper, listener);
                return;
            default:
                JedAIApiWrapperThreadSafe.E1(wrapper, listener);
                return;
        }
    }
}
