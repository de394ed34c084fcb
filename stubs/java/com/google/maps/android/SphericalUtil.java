/*
 * Stand-in for SphericalUtil of the Huawei port of android-maps-utils (typed on HMS Map Kit; no
 * registry here serves it): the great-circle distance, by the haversine formula on a sphere of
 * the Earth's mean radius.
 */
package com.google.maps.android;

import com.huawei.hms.maps.model.LatLng;

public final class SphericalUtil {
    /** The Earth's mean radius in metres. */
    private static final double EARTH_RADIUS = 6371009.0;

    private SphericalUtil() {
    }

    /** The distance between two points, in metres. */
    public static double computeDistanceBetween(LatLng from, LatLng to) {
        double lat1 = Math.toRadians(from.latitude);
        double lat2 = Math.toRadians(to.latitude);
        double sinLat = Math.sin((lat2 - lat1) / 2);
        double sinLng = Math.sin(Math.toRadians(to.longitude - from.longitude) / 2);
        double h = sinLat * sinLat + Math.cos(lat1) * Math.cos(lat2) * sinLng * sinLng;
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }
}
