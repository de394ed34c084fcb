/*
 * Runs one of two static API wrapper methods with a captured listener, so the call can go to
 * anything that accepts a Runnable. Both branches pass the wrapper instance and the listener, and
 * neither returns a value.
 */
package unnamed;

import com.fenronor.jedai.common.pns.PnsEventListener;
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe;

public final class PnsListenerTask implements Runnable {
    // Selects which listener call is made.
    public final int type;
    public final JedAIApiWrapperThreadSafe api;
    public final PnsEventListener listener;

    /**
     * Parameters go wrapper, listener, selector; selector 0 takes the first branch and any other
     * value the second.
     */
    public PnsListenerTask(JedAIApiWrapperThreadSafe jedAIApiWrapperThreadSafe, PnsEventListener pnsEventListener, int i) {
        this.type = i;
        this.api = jedAIApiWrapperThreadSafe;
        this.listener = pnsEventListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                JedAIApiWrapperThreadSafe.c2(this.api, this.listener);
                return;
            default:
                JedAIApiWrapperThreadSafe.a(this.api, this.listener);
                return;
        }
    }
}
