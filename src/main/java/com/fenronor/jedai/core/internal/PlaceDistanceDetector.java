/*
 * Place detector that decides whether a location matches a geofence place by distance. It first
 * filters out fast-moving fixes and then measures against the place's polygon or, when there is
 * none, against its circular point. The allowed margin comes from the config's distance value.
 * Each check returns a match flag together with a distance.
 */
package com.fenronor.jedai.core.internal;

import android.location.Location;

import androidx.annotation.NonNull;

import com.fenronor.jedai.common.geofence.GeofencePlace;
import com.fenronor.jedai.common.geofence.GeofencePoint;
import com.fenronor.jedai.common.geofence.placedetector.GenericPlaceDetectorConfig;
import com.fenronor.jedai.common.poi.Point;
import com.fenronor.jedai.common.poi.Polygon;
import com.fenronor.jedai.common.poi.utils.MeasurementUtil;
import com.fenronor.jedai.common.poi.utils.SphericalUtil;

public final class PlaceDistanceDetector extends BasePlaceDetector<GenericPlaceDetectorConfig> {
    public PlaceDistanceDetector(@NonNull GenericPlaceDetectorConfig genericPlaceDetectorConfig, @NonNull String name) {
        super(genericPlaceDetectorConfig, name);
    }

    // Locations reported at 16.666 m/s (about 60 km/h) or faster are not accepted.
    @Override
    public final boolean isLocationValid(@NonNull Location location) {
        boolean valid = super.isLocationValid(location);
        // Locations that carry no speed reading pass this extra check; only the base class
        // validation then applies.
        return valid && (!location.hasSpeed() || (location.getSpeed() < 16.666d));
    }

    @Override
    @NonNull
    public final PlaceMatch.Result checkPlace(@NonNull Location location, @NonNull GeofencePlace geofencePlace) {
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        Point point = new Point(latitude, longitude);
        Polygon polygon = geofencePlace.getPolygon();
        GeofencePoint geofencePoint = geofencePlace.getGeofencePoint();
        if (polygon != null) {
            // Points far outside the circle around the polygon are rejected early.
            GeofencePoint circle = JedAIFeedbackCreator.boundingCircle(polygon);
            double distance = SphericalUtil.computeDistanceBetweenMeters(point, circle.getCenter());
            // Example: circle radius 100 m, config distance 50 m and the point 200 m from the
            // centre. Since 200 > 150, the method returns no match with a distance of 100 m beyond
            // the circle edge, without the polygon calculation.
            if (distance > circle.getRadius() + getConfig().getDistance()) {
                return new PlaceMatch.Result(false, distance - circle.getRadius());
            }
            double distanceFromPoly = MeasurementUtil.getDistanceFromPoly(polygon, point);
            boolean near = distanceFromPoly < getConfig().getDistance();
            boolean inside = MeasurementUtil.getIsInsidePoly(polygon, point);
            // A point inside the polygon matches even when it is farther than the config distance
            // from the edge. The reported distance is clamped at 0.
            return new PlaceMatch.Result(near || inside, Math.max(0.0d, distanceFromPoly));
        }
        if (geofencePoint != null) {
            // Example: point radius 0 with config radius 80 m, config distance 20 m and the point
            // 90 m from the centre. Then 90 < 100 gives a match, and the reported distance is 90 -
            // 80 = 10 m.
            double radius = geofencePoint.getRadius() > 0.0d ? geofencePoint.getRadius() : getConfig().getRadius();
            double distance = SphericalUtil.computeDistanceBetweenMeters(point, geofencePoint.getCenter());
            boolean near = distance < getConfig().getDistance() + radius;
            return new PlaceMatch.Result(near, Math.max(0.0d, distance - radius));
        }
        return new PlaceMatch.Result(false, -1.0d);
    }
}
