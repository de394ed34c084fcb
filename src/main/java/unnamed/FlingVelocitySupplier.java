/*
 * Supplies one of the two scaled fling-velocity thresholds of a ViewConfiguration, boxed as an
 * Integer and picked by mode.
 */
package unnamed;

import android.view.ViewConfiguration;

import androidx.core.util.Supplier;

/**
 * Provides minimum or maximum fling velocity depending on mode.
 */
public final class FlingVelocitySupplier implements Supplier {

    public final int mode;
    public final ViewConfiguration viewConfiguration;

    public FlingVelocitySupplier(ViewConfiguration viewConfiguration, int mode) {
        this.mode = mode;
        this.viewConfiguration = viewConfiguration;
    }

    @Override
    public Object get() {
        // A nonzero mode yields the minimum; only 0 yields the maximum.
        return mode != 0
                ? viewConfiguration.getScaledMinimumFlingVelocity()
                : viewConfiguration.getScaledMaximumFlingVelocity();
    }
}
