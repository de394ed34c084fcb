/*
 * Defers one call on a thread-safe API wrapper as a Runnable. The wrapper and a string argument
 * are captured at construction, and run passes both to one of nine static wrapper methods chosen
 * by the variant. Nothing is returned, so any result stays with the wrapper.
 */
package unnamed;

import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe;

public final class JedAiApiTask implements Runnable {
    // Picks which call run forwards to.
    public final int variant;
    public final JedAIApiWrapperThreadSafe api;
    public final String input;

    public JedAiApiTask(JedAIApiWrapperThreadSafe api, String input, int variant) {
        this.variant = variant;
        this.api = api;
        this.input = input;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                JedAIApiWrapperThreadSafe.f1(api, input);
                return;
            case 1:
                JedAIApiWrapperThreadSafe.Z1(api, input);
                return;
            case 2:
                JedAIApiWrapperThreadSafe.O(api, input);
                return;
            case 3:
                JedAIApiWrapperThreadSafe.E(api, input);
                return;
            case 4:
                JedAIApiWrapperThreadSafe.l0(api, input);
                return;
            case 5:
                JedAIApiWrapperThreadSafe.W1(api, input);
                return;
            case 6:
                JedAIApiWrapperThreadSafe.H1(api, input);
                return;
            case 7:
                JedAIApiWrapperThreadSafe.H0(api, input);
                return;
            // Variant 8, and any value outside 0 to 7, reaches this call; an out-of-range variant
            // runs it rather than throwing.
            default:
                JedAIApiWrapperThreadSafe.x1(api, input);
        }
    }
}
