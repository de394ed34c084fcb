/*
 * Wraps one of two static per-value functions of an Rgb color space as a DoubleFunction, so the
 * captured color space and the chosen function travel as one object.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

public final class ColorSpaceTransferFunction implements DoubleFunction {
    public final int kind;
    public final Rgb rgb;

    public ColorSpaceTransferFunction(Rgb rgb, int i) {
        this.kind = i;
        this.rgb = rgb;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        // Kind 0 calls b with the color space and input value; every other kind calls a.
        switch (this.kind) {
            case 0:
                return Rgb.b(this.rgb, d);
            default:
                return Rgb.a(this.rgb, d);
        }
    }
}
