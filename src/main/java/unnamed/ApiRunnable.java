/*
 * Runnable that forwards the captured wrapper and parameter map to one of two static entry points
 * of the thread-safe API wrapper, so the whole call can run later on whatever thread executes it.
 */
package unnamed;

import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe;

import java.util.Map;

public final class ApiRunnable implements Runnable {
    public final JedAIApiWrapperThreadSafe apiWrapper;
    public final Map parameterMap;

    public ApiRunnable(JedAIApiWrapperThreadSafe jedAIApiWrapperThreadSafe, Map map, int i) {
        this.kind = i;
        this.apiWrapper = jedAIApiWrapperThreadSafe;
        this.parameterMap = map;
    }

    public final int kind;

    @Override // java.lang.Runnable
    public final void run() {
        // Only kind 0 runs X0; 1 and every other value fall through to i.
        switch (this.kind) {
            case 0:
                JedAIApiWrapperThreadSafe.X0(this.apiWrapper, this.parameterMap);
                return;
            default:
                JedAIApiWrapperThreadSafe.i(this.apiWrapper, this.parameterMap);
                return;
        }
    }
}
