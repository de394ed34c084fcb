/*
 * Turns a Kotlin Function0 into a Callable for executor use. The function goes to one of two
 * static executor-scope helpers picked by the variant, and call returns whatever that helper
 * returns.
 */
package unnamed;

import io.privonor.executor.JoExecutorScope;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

public final class JoExecutorCallable implements Callable {
    // Picks which call call() forwards to.
    public final int variant;
    public final Function0 function;

    public JoExecutorCallable(Function0 function, int variant) {
        this.variant = variant;
        this.function = function;
    }

    @Override
    public final Object call() {
        switch (variant) {
            case 0:
                return JoExecutorScope.d(function);
            default:
                return JoExecutorScope.e(function);
        }
    }
}
