/*
 * DoubleFunction that pairs a stored double with each input. It returns Rgb.d(value, input) for
 * variant 0 and Rgb.e(value, input) otherwise.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

public final class RgbColorSpaceLambda implements DoubleFunction {
    public final int variant;
    public final double value;

    public RgbColorSpaceLambda(double d, int i) {
        this.variant = i;
        this.value = d;
    }

    @Override
    public final double invoke(double d) {
        switch (this.variant) {
            case 0:
                return Rgb.d(this.value, d);
            default:
                return Rgb.e(this.value, d);
        }
    }
}
