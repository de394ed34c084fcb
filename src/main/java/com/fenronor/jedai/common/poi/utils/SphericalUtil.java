package com.fenronor.jedai.common.poi.utils;

import com.fenronor.jedai.common.poi.Point;

import java.util.List;

public class SphericalUtil {
  /**
   * Returns the signed area of a closed path on Earth. The sign of the area may be used to
   * determine the orientation of the path.
   * "inside" is the surface that does not contain the South Pole.
   *
   * @param path A closed path.
   * @return The loop's area in square meters.
   */
  public static double computeSignedAreaSquareMeters(List<Point> path) {
    // Radius in meters. It must match the one in computeDistanceBetweenMeters so areas and
    // distances share one Earth model.
    final double EARTH_RADIUS = 6371009;
    return computeSignedAreaSquareMeters(path, EARTH_RADIUS);
  }

  /**
   * Returns the signed area of a closed path on a sphere of given radius.
   * The computed area uses the same units as the radius squared.
   */
  public static double computeSignedAreaSquareMeters(
      List<Point> path, double radius) {
    final int size = path.size();
    // Fewer than three points enclose nothing, so an empty or two-point path returns 0.
    if (size < 3) { return 0; }
    double total = 0;

    // Starting from the last point makes the first loop pass handle the edge (last, first). The
    // path closes even when the first point is not repeated.
    Point prev = path.get(size - 1);
    // tan of half the colatitude. The equator gives tan(pi/4) = 1 and the North Pole gives 0.
    double prevTanLat = Math.tan((Math.PI / 2 - Math.toRadians(prev.getLatitude())) / 2);
    double prevLng = Math.toRadians(prev.getLongitude());
    // For each edge, accumulate the signed area of the triangle formed by the North Pole
    // and that edge ("polar triangle").
    for (Point point : path) {
      double tanLat = Math.tan((Math.PI / 2 - Math.toRadians(point.getLatitude())) / 2);
      double lng = Math.toRadians(point.getLongitude());
      total += polarTriangleArea(tanLat, lng, prevTanLat, prevLng);
      prevTanLat = tanLat;
      prevLng = lng;
    }
    // The sum is in square radians on the unit sphere. Scaling by radius squared gives square
    // meters when radius is in meters.
    return total * (radius * radius);
  }

  private SphericalUtil() {}

  /**
   * Returns the angle between two Points, in radians. This is the same as the distance
   * on the unit sphere.
   */
  public static double computeAngleBetweenRadians(Point from, Point to) {
    double fromLat = Math.toRadians(from.getLatitude());
    double fromLng = Math.toRadians(from.getLongitude());
    double toLat = Math.toRadians(to.getLatitude());
    double toLng = Math.toRadians(to.getLongitude());
    return distanceRadians(fromLat, fromLng, toLat, toLng);
  }

  /**
   * Returns the area of a closed path on Earth.
   * @param path A closed path.
   * @return The path's area in square meters.
   */
  public static double computeAreaSquareMeters(List<Point> path) {
    // abs drops the sign, so clockwise and counter-clockwise paths give the same area.
    return Math.abs(computeSignedAreaSquareMeters(path));
  }

  /**
   * Returns the distance between two Points, in meters.
   */
  public static double computeDistanceBetweenMeters(Point from, Point to) {
    final double EARTH_RADIUS = 6371009;
    // The angle on the unit sphere times the radius gives the arc length. For example, 0.001 rad
    // is about 6371 m.
    return computeAngleBetweenRadians(from, to) * EARTH_RADIUS;
  }

  /**
   * Returns distance on the unit sphere; the arguments are in radians.
   */
  private static double distanceRadians(double lat1, double lng1, double lat2, double lng2) {
    // Haversine form, which stays accurate for very short distances.
    return MathUtil.arcHav(MathUtil.havDistance(lat1, lat2, lng1 - lng2));
  }

  /**
   * Returns the area of a spherical triangle with vertices (0, 0), (tan(lat2), lng2) and (tan(lat1), lng1) joined by great circles.
   * Terms ending with 1 are associated with vertex 1. The suffix convention is designed to give good accuracy for small triangles.
   *
   * @return The triangle's area in square radians.
   */
  private static double polarTriangleArea(double tan1, double lng1, double tan2, double lng2) {
    double deltaLng = lng1 - lng2;
    double t = tan1 * tan2;
    // When either vertex is at the North Pole, t is 0 and atan2(0, 1) gives 0 area.
    return 2 * Math.atan2(t * Math.sin(deltaLng), 1 + t * Math.cos(deltaLng));
  }
}
