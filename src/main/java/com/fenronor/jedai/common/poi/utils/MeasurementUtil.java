package com.fenronor.jedai.common.poi.utils;

import com.fenronor.jedai.common.poi.Point;
import com.fenronor.jedai.common.poi.Polygon;

import java.util.ArrayList;
import java.util.List;

/**
 * Measurement utility providing easy mapping to the more complex compute utility
 * implemented in SphericalUtil
 */
public class MeasurementUtil {

    /**
     * get's area of a built polygon
     * @param polygon a valid poly
     * @return area in sq meters
     */
    public static double getAreaOfPoly(final Polygon polygon) {
        // A null polygon counts as zero area rather than throwing.
        if (null == polygon) {
            return 0.0d;
        }

        // Copying the vertex list keeps the add below from changing the polygon's own list. An
        // empty vertex list makes path.get(0) throw IndexOutOfBoundsException.
        final List<Point> path = new ArrayList<Point>(polygon.getVertexes());
        // Repeating the first vertex closes the path. The area loop already joins the last point
        // to the first, so this extra edge has zero longitude span and adds 0.
        path.add(path.get(0));

        return  SphericalUtil.computeAreaSquareMeters(path);
    }

    /**
     * get distance between two points
     * @param a first point to calc distance from
     * @param b second point to calculate distance to
     * @return distance in meters
     */
    public static double getDistance(final Point a, final Point b) {
        if ((null == a) || (null == b)) {
            // A missing point yields Double.MAX_VALUE, so any "closer than" test treats it as
            // unreachable.
            return Double.MAX_VALUE;
        }

        return SphericalUtil.computeDistanceBetweenMeters(a, b);
    }

    /**
     * get distance from a polygon
     * @param polygon a valid poly
     * @param point the point that we measure the distance to
     * @return distance in meters
     */
    public static double getDistanceFromPoly(final Polygon polygon, final Point point) {
        if ((null == polygon) || (null == point)) {
            return Double.MAX_VALUE;
        }

        final List<Point> polyPoints = polygon.getVertexes();
        // -1 means no edge has been measured yet. A polygon with no vertices returns -1.
        double closestDistance = -1.0d;
        Point polyPointA, polyPointB;

        for (int i = 0; i < polyPoints.size(); i++) {
            polyPointA = polyPoints.get(i);
            // The last vertex wraps to index 0, so the closing edge is measured. A single vertex
            // becomes a zero-length edge.
            polyPointB = polyPoints.get( (i + 1 >= polyPoints.size()) ? 0 : (i + 1) );

            final double d = PolyUtil.distanceToLineMeters(point, polyPointA, polyPointB);
            if ( (closestDistance == -1.0d) || (d < closestDistance) ) {
                closestDistance = d;
            }
        }

        return closestDistance;
    }

    /**
     * tell if a given point is inside the given polygon
     * @param polygon the polygon to test against
     * @param point the point to test if is inside or not
     * @return true if the point is inside the poly
     */
    public static boolean getIsInsidePoly(final Polygon polygon,
                                          final Point point) {
        if ((null == polygon) || (null == point)) {
            return false;
        }

        return polygon.contains(point);
    }

}
