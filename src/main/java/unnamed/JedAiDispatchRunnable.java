/*
 * Defers one of twelve static calls on the stored thread-safe API wrapper until run is called, for
 * example by an executor or handler that accepts a Runnable. The id chosen at construction selects
 * the call, and the wrapper is its only argument. Nothing is returned, and any exception thrown by
 * the call propagates out of run on whichever thread executes it.
 */
package unnamed;

import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe;

public final class JedAiDispatchRunnable implements Runnable {
    public final int id;
    public final JedAIApiWrapperThreadSafe wrapper;

    public JedAiDispatchRunnable(JedAIApiWrapperThreadSafe jedAIApiWrapperThreadSafe, int i) {
        this.id = i;
        this.wrapper = jedAIApiWrapperThreadSafe;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Ids 0 to 10 each have their own case; every other id, such as 11 or -1, reaches the
        // default call.
        switch (this.id) {
            case 0:
                JedAIApiWrapperThreadSafe.j0(this.wrapper);
                break;
            case 1:
                JedAIApiWrapperThreadSafe.d(this.wrapper);
                break;
            case 2:
                JedAIApiWrapperThreadSafe.K(this.wrapper);
                break;
            case 3:
                JedAIApiWrapperThreadSafe.v0(this.wrapper);
                break;
            case 4:
                JedAIApiWrapperThreadSafe.I(this.wrapper);
                break;
            case 5:
                JedAIApiWrapperThreadSafe.H(this.wrapper);
                break;
            case 6:
                JedAIApiWrapperThreadSafe.L(this.wrapper);
                break;
            case 7:
                JedAIApiWrapperThreadSafe.B(this.wrapper);
                break;
            case 8:
                JedAIApiWrapperThreadSafe.Z0(this.wrapper);
                break;
            case 9:
                JedAIApiWrapperThreadSafe.u1(this.wrapper);
                break;
            case 10:
                JedAIApiWrapperThreadSafe.w0(this.wrapper);
                break;
            default:
                JedAIApiWrapperThreadSafe.l1(this.wrapper);
                break;
        }
    }
}
