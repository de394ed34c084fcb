/*
 * Hands a ConfigListener to a JedAIApiWrapperThreadSafe instance through one of two static entry
 * points when run, so the pair can be queued as a plain Runnable.
 */
package unnamed;

import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe;
import com.fenronor.jedai.core.config.ConfigListener;

public final class JedAiConfigRunnable implements Runnable {
    public final int type;
    public final JedAIApiWrapperThreadSafe wrapper;
    public final ConfigListener listener;

    @Override
    public final void run() {
        // Type 0 calls G1 and any other value calls n1; both receive the wrapper first and the
        // listener second.
        switch (this.type) {
            case 0:
                JedAIApiWrapperThreadSafe.G1(this.wrapper, this.listener);
                return;
            default:
                JedAIApiWrapperThreadSafe.n1(this.wrapper, this.listener);
                return;
        }
    }

    public JedAiConfigRunnable(JedAIApiWrapperThreadSafe jedAIApiWrapperThreadSafe, ConfigListener configListener, int i) {
        this.type = i;
        this.wrapper = jedAIApiWrapperThreadSafe;
        this.listener = configListener;
    }
}
