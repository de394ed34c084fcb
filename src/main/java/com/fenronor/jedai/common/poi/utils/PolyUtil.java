package com.fenronor.jedai.common.poi.utils;

import com.fenronor.jedai.common.poi.Point;

/**
 * Poly util used for measuring distances between points
 * and line segments.
 */
public class PolyUtil {
    private PolyUtil() {
    }

    /**
     * Computes the distance on the sphere between the point p and the line
     * segment start to end.
     *
     * @param p the point to be measured
     * @param start the beginning of the line segment
     * @param end the end of the line segment
     * @return the distance in meters (assuming spherical Earth)
     */
    public static double distanceToLineMeters(final Point p, final Point start, final Point end) {
        // A zero-length segment would make the denominator of u zero, so it falls back to the
        // point-to-point distance.
        if (start.equals(end)) {
            return SphericalUtil.computeDistanceBetweenMeters(end, p);
        }

        final double s0lat = Math.toRadians(p.getLatitude());
        final double s0lng = Math.toRadians(p.getLongitude());
        final double s1lat = Math.toRadians(start.getLatitude());
        final double s1lng = Math.toRadians(start.getLongitude());
        final double s2lat = Math.toRadians(end.getLatitude());
        final double s2lng = Math.toRadians(end.getLongitude());

        final double s2s1lat = s2lat - s1lat;
        final double s2s1lng = s2lng - s1lng;
        // u projects p onto the segment in the flat lat/lng radian plane: 0 at start, 1 at end.
        // For example, p halfway along the segment gives u = 0.5.
        final double u = ((s0lat - s1lat) * s2s1lat + (s0lng - s1lng) * s2s1lng)
                / (s2s1lat * s2s1lat + s2s1lng * s2s1lng);
        // Projections before start or past end clamp to the nearer endpoint.
        if (u <= 0) {
            return SphericalUtil.computeDistanceBetweenMeters(p, start);
        }
        if (u >= 1) {
            return SphericalUtil.computeDistanceBetweenMeters(p, end);
        }

        // Both points are degree offsets from start. Their separation is the distance from p to
        // its projection onto the segment.
        return SphericalUtil.computeDistanceBetweenMeters(
                new Point(p.getLatitude() - start.getLatitude(), p.getLongitude() - start.getLongitude()),
                new Point(u * (end.getLatitude() - start.getLatitude()), u
                        * (end.getLongitude() - start.getLongitude())));
    }

}
