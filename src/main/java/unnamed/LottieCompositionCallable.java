/*
 * Wraps a LottieCompositionFactory call as a Callable so it can be run later. call returns
 * whatever the chosen factory method produces for the stored context, name and cache key.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.util.concurrent.Callable;

public final class LottieCompositionCallable implements Callable {
    public final int kind;
    public final Context context;
    public final String name;
    public final String cacheKey;

    public LottieCompositionCallable(Context context, String name, String cacheKey, int kind) {
        this.kind = kind;
        this.context = context;
        this.name = name;
        this.cacheKey = cacheKey;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Kind 0 calls b and every other value calls g. Both receive the same three arguments in
        // the same order.
        switch (this.kind) {
            case 0:
                return LottieCompositionFactory.b(this.context, this.name, this.cacheKey);
            default:
                return LottieCompositionFactory.g(this.context, this.name, this.cacheKey);
        }
    }
}
