/*
 * Serves as a LottieListener for either outcome of loading a composition. Kind 0 treats the result
 * as a LottieComposition and any other kind treats it as a Throwable. Both branches pass the
 * stored key and the shared AtomicBoolean to a static LottieCompositionFactory method.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CompositionResultListener implements LottieListener {
    // Selects the success or failure handler.
    public final int kind;
    public final String key;
    /**
     * Handed on by reference, so any change the factory method makes to this AtomicBoolean is
     * visible to every other holder of the same object.
     */
    public final AtomicBoolean cacheFlag;

    public CompositionResultListener(String key, AtomicBoolean cacheFlag, int kind) {
        this.kind = kind;
        this.key = key;
        this.cacheFlag = cacheFlag;
    }

    @Override
    public final void onResult(Object o) {
        // The cast must match kind: a listener built with kind 0 throws ClassCastException if it
        // receives a Throwable.
        switch (kind) {
            case 0:
                {
                    AtomicBoolean cacheFlag = this.cacheFlag;
                    LottieComposition composition = (LottieComposition) o;
                    LottieCompositionFactory.h(key, cacheFlag, composition);
                    return;
                }
            default:
                {
                    AtomicBoolean cacheFlag = this.cacheFlag;
                    Throwable error = (Throwable) o;
                    LottieCompositionFactory.c(key, cacheFlag, error);
                    return;
                }
        }
    }
}
