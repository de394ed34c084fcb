/*
 * Defers a call that takes four strings against a JedAIApiWrapperThreadSafe so it can be posted to
 * another thread. run passes the wrapper and the strings, in constructor order, to one of two
 * static methods picked by mode.
 */
package unnamed;

import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe;
import com.fenronor.jedai.jema.JedAIJema;

public final class JedAiRunnable implements Runnable {
    public final int mode;
    public final String first;
    public final String fourth;
    public final JedAIApiWrapperThreadSafe safe;
    public final String second;
    public final String third;

    /**
     * The strings are forwarded positionally as first, second, third and fourth, so swapping two
     * arguments here swaps them at the target. Mode 0 selects the wrapper's own static method; any
     * other mode selects the one on JedAIJema.
     */
    public JedAiRunnable(JedAIApiWrapperThreadSafe jedAIApiWrapperThreadSafe, String str, String str2, String str3, String str4, int i) {
        this.mode = i;
        this.safe = jedAIApiWrapperThreadSafe;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.fourth = str4;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                JedAIApiWrapperThreadSafe.x(this.safe, this.first, this.second, this.third, this.fourth);
                return;
            default:
                JedAIJema.h(this.safe, this.first, this.second, this.third, this.fourth);
                return;
        }
    }
}
