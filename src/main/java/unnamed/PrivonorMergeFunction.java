/*
 * Adapts the static two-argument j.b to BiFunction, casting both arguments to y, so an argument of
 * any other type throws ClassCastException.
 */
package unnamed;

import java.util.function.BiFunction;

public final class PrivonorMergeFunction implements BiFunction {
    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        return io.privonor.protection.core.j.b((io.privonor.protection.core.y) obj, (io.privonor.protection.core.y) obj2);
    }
}
