/*
 * Defers one of four JedAIApiWrapperThreadSafe calls, each taking the wrapper and a boolean, so
 * the call can run later as a Runnable. caseId selects A, r1 or Y1 for 0 to 2, and C0 for any
 * other value. The flag is fixed at construction, so each instance always sends the same value.
 */
package unnamed;

import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe;

public final class JedAIFlagRunnable implements Runnable {
    // selects which wrapper call run() makes with the flag
    public final int caseId;
    public final boolean flag;
    public final JedAIApiWrapperThreadSafe api;

    public JedAIFlagRunnable(JedAIApiWrapperThreadSafe jedAIApiWrapperThreadSafe, boolean z, int i) {
        this.caseId = i;
        this.api = jedAIApiWrapperThreadSafe;
        this.flag = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0:
                JedAIApiWrapperThreadSafe.A(this.api, this.flag);
                return;
            case 1:
                JedAIApiWrapperThreadSafe.r1(this.api, this.flag);
                return;
            case 2:
                JedAIApiWrapperThreadSafe.Y1(this.api, this.flag);
                return;
            default:
                JedAIApiWrapperThreadSafe.C0(this.api, this.flag);
                return;
        }
    }
}
