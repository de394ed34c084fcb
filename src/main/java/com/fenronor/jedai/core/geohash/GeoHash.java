package com.fenronor.jedai.core.geohash;

/**
 * Geohash encoding of a position: interleaved longitude and latitude bisection bits written in the
 * geohash base-32 alphabet.
 */
public final class GeoHash {

    private static final String BASE32 = "0123456789bcdefghjkmnpqrstuvwxyz";
    private static final int DEFAULT_PRECISION = 12;

    private GeoHash() {
    }

    public static String encodeHash(double latitude, double longitude) {
        return encodeHash(latitude, longitude, DEFAULT_PRECISION);
    }

    public static String encodeHash(double latitude, double longitude, int length) {
        if (length < 1 || length > 12) {
            throw new IllegalArgumentException("length must be between 1 and 12");
        }
        double[] lat = {-90.0, 90.0};
        double[] lon = {-180.0, 180.0};
        StringBuilder hash = new StringBuilder(length);
        boolean evenBit = true;
        int bit = 0;
        int index = 0;
        while (hash.length() < length) {
            double[] range = evenBit ? lon : lat;
            double value = evenBit ? longitude : latitude;
            double mid = (range[0] + range[1]) / 2;
            if (value >= mid) {
                index = (index << 1) | 1;
                range[0] = mid;
            } else {
                index = index << 1;
                range[1] = mid;
            }
            evenBit = !evenBit;
            if (++bit == 5) {
                hash.append(BASE32.charAt(index));
                bit = 0;
                index = 0;
            }
        }
        return hash.toString();
    }

    /**
     * The centre of the cell the hash names.
     */
    public static LatLong decodeHash(String hash) {
        double[] lat = {-90.0, 90.0};
        double[] lon = {-180.0, 180.0};
        boolean evenBit = true;
        for (int i = 0; i < hash.length(); i++) {
            int index = BASE32.indexOf(hash.charAt(i));
            if (index < 0) {
                throw new IllegalArgumentException("not a geohash: " + hash);
            }
            for (int n = 4; n >= 0; n--) {
                double[] range = evenBit ? lon : lat;
                double mid = (range[0] + range[1]) / 2;
                if (((index >> n) & 1) == 1) {
                    range[0] = mid;
                } else {
                    range[1] = mid;
                }
                evenBit = !evenBit;
            }
        }
        return new LatLong((lat[0] + lat[1]) / 2, (lon[0] + lon[1]) / 2);
    }
}
