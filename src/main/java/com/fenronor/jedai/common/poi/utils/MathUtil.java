package com.fenronor.jedai.common.poi.utils;

import static java.lang.Math.asin;
import static java.lang.Math.cos;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;

/**
 * Haversine helpers for SphericalUtil; angles in radians.
 */
class MathUtil {

    private MathUtil() {
    }

    /** Haversine of x: sin(x / 2)^2. */
    static double hav(double x) {
        double sinHalf = sin(x * 0.5);
        return sinHalf * sinHalf;
    }

    /** Inverse haversine: the angle whose haversine is x. */
    static double arcHav(double x) {
        return 2 * asin(sqrt(x));
    }

    /** Haversine of the angle between two points given their latitudes and longitude difference. */
    static double havDistance(double lat1, double lat2, double dLng) {
        return hav(lat1 - lat2) + hav(dLng) * cos(lat1) * cos(lat2);
    }
}
