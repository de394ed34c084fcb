/*
 * Defers one of three JedAIJema calls on a stored string until run is invoked, for use wherever a
 * Runnable is expected.
 */
package unnamed;

import com.fenronor.jedai.jema.JedAIJema;

public final class JedAIJemaRunnable implements Runnable {
    // Selects which JedAIJema method is run.
    public final int index;
    public final String value;

    public JedAIJemaRunnable(String value, int index) {
        this.index = index;
        this.value = value;
    }

    public final void run() {
        switch (this.index) {
            case 0:
                JedAIJema.c(this.value);
                break;
            case 1:
                JedAIJema.d(this.value);
                break;
            // Any index other than 0 or 1 runs g.
            default:
                JedAIJema.g(this.value);
        }

    }
}
