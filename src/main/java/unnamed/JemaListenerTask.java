/*
 * Defers a call on a JemaEventListener to a Runnable so it can run later or on another thread.
 * Kind 0 runs JedAIJema.b and any other kind runs JedAIJema.e, each with the stored listener.
 */
package unnamed;

import com.fenronor.jedai.jema.JedAIJema;
import com.fenronor.jedai.jema.api.JemaEventListener;

public final class JemaListenerTask implements Runnable {

    public final int kind;
    public final JemaEventListener listener;

    public JemaListenerTask(JemaEventListener jemaEventListener, int i2) {
        this.kind = i2;
        this.listener = jemaEventListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                JedAIJema.b(this.listener);
                break;
            default:
                JedAIJema.e(this.listener);
                break;
        }
    }
}
