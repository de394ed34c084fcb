/*
 * Wraps one of six static JedAIApiWrapperThreadSafe calls as a Runnable. A wrapper and a list are
 * captured at construction and handed to the chosen method only when run is called, so the object
 * can be passed anywhere a Runnable is expected.
 */
package unnamed;

import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe;

import java.util.List;

public final class JedAIApiRunnable implements Runnable {
    // Selects which wrapper method is run.
    public final int index;
    public final JedAIApiWrapperThreadSafe wrapper;
    public final List items;

    public JedAIApiRunnable(JedAIApiWrapperThreadSafe wrapper, List items, int index) {
        this.index = index;
        this.wrapper = wrapper;
        this.items = items;
    }

    public final void run() {
        switch (this.index) {
            case 0:
                JedAIApiWrapperThreadSafe.M0(this.wrapper, this.items);
                break;
            case 1:
                JedAIApiWrapperThreadSafe.c0(this.wrapper, this.items);
                break;
            case 2:
                JedAIApiWrapperThreadSafe.k0(this.wrapper, this.items);
                break;
            case 3:
                JedAIApiWrapperThreadSafe.R(this.wrapper, this.items);
                break;
            case 4:
                JedAIApiWrapperThreadSafe.N(this.wrapper, this.items);
                break;
            // Index 5 and any value not matched above, negative ones included, run m0.
            default:
                JedAIApiWrapperThreadSafe.m0(this.wrapper, this.items);
        }

    }
}
