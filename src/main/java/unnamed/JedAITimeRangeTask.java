/*
 * Captures a start long, an end long and the thread-safe API wrapper, so a call over that range
 * can be scheduled as a Runnable. run passes all three to one of two static wrapper methods.
 */
package unnamed;

import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe;

public final class JedAITimeRangeTask implements Runnable {

    public final int type;

    public final JedAIApiWrapperThreadSafe api;

    public final long start;

    public final long end;

    public JedAITimeRangeTask(JedAIApiWrapperThreadSafe jedAIApiWrapperThreadSafe, long j, long j2, int i) {
        this.type = i;
        this.api = jedAIApiWrapperThreadSafe;
        this.start = j;
        this.end = j2;
    }

    @Override
    public final void run() {
        // 0 calls T0 and any other value calls a2. Both longs reach the callee in constructor
        // order, start then end.
        switch (this.type) {
            case 0:
                JedAIApiWrapperThreadSafe.T0(this.api, this.start, this.end);
                return;
            default:
                JedAIApiWrapperThreadSafe.a2(this.api, this.start, this.end);
                return;
        }
    }
}
