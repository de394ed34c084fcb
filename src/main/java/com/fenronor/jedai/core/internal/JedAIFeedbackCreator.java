/*
 * Answers snapshot questions about the device's situation by forwarding to injected collaborators:
 * last known location, visits, activities, geofence places and distances from home and work. The
 * static helpers test whether a place falls inside a latitude/longitude rectangle, reduce a
 * polygon to a centre and radius, compute place areas, and order places by area or visits by start
 * time. Instance state is only the collaborator references set by the seven-argument constructor;
 * the static helpers use none of it.
 */
package com.fenronor.jedai.core.internal;

import android.annotation.SuppressLint;
import android.location.Location;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.fenronor.jedai.common.activity.Activity;
import com.fenronor.jedai.common.geofence.GeofencePlace;
import com.fenronor.jedai.common.geofence.GeofencePoint;
import com.fenronor.jedai.common.geofence.placeprovider.BasePlaceProviderConfig;
import com.fenronor.jedai.common.poi.PersonalPoiManager;
import com.fenronor.jedai.common.poi.Poi;
import com.fenronor.jedai.common.poi.Point;
import com.fenronor.jedai.common.poi.Polygon;
import com.fenronor.jedai.common.poi.utils.MeasurementUtil;
import com.fenronor.jedai.common.poi.utils.SphericalUtil;
import com.fenronor.jedai.common.visit.Visit;

import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

public final class JedAIFeedbackCreator implements LocationSnapshot {

    /**
     * Answers getCurrentActivity, while activityTracker answers getActivity; the two are separate
     * sources.
     */
    private ActivitySource activitySource;
    private ActivityTracker activityTracker;
    /**
     * Source of the last known location for getLocation and both distance methods.
     */
    private com.fenronor.jedai.core.repository.location.LocationHistory locationHistory;

    /**
     * Supplies getVisit; getCurrentVisit reads visitRepository instead.
     */
    private ElapsedTimer visitTimer;

    private GeofenceTracker geofenceSource;
    private PersonalPoiManager poiManager;
    private VisitRepository visitRepository;

    /**
     * Collects each provider's identifier into a new set, so providers sharing an identifier yield
     * one entry and an empty input yields an empty set.
     */
    @NonNull
    public static Set<String> identifiersOf(@NonNull Set<BasePlaceProviderConfig> providers) {
        HashSet<String> set = new HashSet<>();
        for (BasePlaceProviderConfig basePlaceProviderConfig : providers) {
            set.add(basePlaceProviderConfig.getIdentifier());
        }
        return set;
    }

    /**
     * Leaves every collaborator null, so the instance methods rely on the seven-argument
     * constructor.
     */
    public JedAIFeedbackCreator() {
    }

    public JedAIFeedbackCreator(com.fenronor.jedai.core.repository.location.LocationHistory locationHistory, ActivitySource activitySource, ActivityTracker activityTracker, VisitRepository visitRepository, GeofenceTracker geofenceSource, PersonalPoiManager personalPoiManager, ElapsedTimer visitTimer) {
        this.locationHistory = locationHistory;
        this.activitySource = activitySource;
        this.activityTracker = activityTracker;
        this.visitRepository = visitRepository;
        this.geofenceSource = geofenceSource;
        this.poiManager = personalPoiManager;
        this.visitTimer = visitTimer;
    }

    @Override
    public final Location getLocation() {
        // The history returns a pair whose second element is the location; a missing pair gives
        // null here.
        Pair pair = this.locationHistory.getLastLocation(null);
        if (pair == null) {
            return null;
        }
        return (Location) pair.second;
    }

    @Override
    public final Visit getVisit() {
        return this.visitTimer.getVisit();
    }

    @Override
    public final Activity getActivity() {
        return this.activityTracker.getActivity();
    }

    @Override
    public final Activity getCurrentActivity() {
        return this.activitySource.getCurrentActivity();
    }

    @Override
    public final Visit getCurrentVisit() {
        return this.visitRepository.getVisit();
    }

    @Override
    @NonNull
    public final Set<GeofencePlace> getGeofencePlaces() {
        return this.geofenceSource.getCurrentGeofencePlaces();
    }

    @Override
    @SuppressLint("Range")
    public final double distanceToHome() {
        // Measures in metres with Location.distanceTo from a Location placed at the home POI to
        // the last known location, widened to double. Returns -1.0 when there is no home or no
        // last location, so callers must read negative values as unknown rather than as a
        // distance.
        Poi home = this.poiManager.getHome();
        if (home != null) {
            Location location = new Location("");
            location.setLatitude(home.getLatitude());
            location.setLongitude(home.getLongitude());
            com.fenronor.jedai.core.repository.location.LocationHistory locationHistory = this.locationHistory;
            Location location2 = null;
            Pair version = locationHistory.getLastLocation(null);
            if ((version == null ? null : (Location) version.second) != null) {
                Pair version2 = this.locationHistory.getLastLocation(null);
                if (version2 != null) {
                    location2 = (Location) version2.second;
                }
                return location.distanceTo(location2);
            }
        }
        return -1.0d;
    }

    @Override
    @SuppressLint("Range")
    public final double distanceToWork() {
        // Same steps as distanceToHome, using the primary work POI; -1.0 again marks a missing POI
        // or location.
        Poi primaryWorkPoi = this.poiManager.getPrimaryWorkPoi();
        if (primaryWorkPoi != null) {
            Location location = new Location("");
            location.setLatitude(primaryWorkPoi.getLatitude());
            location.setLongitude(primaryWorkPoi.getLongitude());
            com.fenronor.jedai.core.repository.location.LocationHistory locationHistory = this.locationHistory;
            Location location2 = null;
            Pair version = locationHistory.getLastLocation(null);
            if ((version == null ? null : (Location) version.second) != null) {
                Pair version2 = this.locationHistory.getLastLocation(null);
                if (version2 != null) {
                    location2 = (Location) version2.second;
                }
                return location.distanceTo(location2);
            }
        }
        return -1.0d;
    }

    /**
     * Treats point and point2 as opposite corners of a latitude/longitude rectangle and asks
     * whether the place's centre lies inside it. A circular geofence is tested by its centre and
     * takes precedence; a polygon is tested by the bounding-box centre from centroidCircle; a null
     * corner, null place or place with neither shape gives false.
     */
    public static boolean containsPlace(Point point, Point point2, GeofencePlace place) {
        if (point == null || point2 == null) {
            return false;
        }
        // Vertices run point, then point's latitude with point2's longitude, then point2, then
        // point2's latitude with point's longitude: corners (0,0) and (1,2) give (0,0), (0,2),
        // (1,2), (1,0).
        Polygon build = new Polygon.Builder().addVertex(point).addVertex(new Point(point.getLatitude(), point2.getLongitude())).addVertex(point2).addVertex(new Point(point2.getLatitude(), point.getLongitude())).close().build();
        if (build == null || place == null) {
            return false;
        }
        if (place.getGeofencePoint() != null) {
            return build.contains(place.getGeofencePoint().getCenter());
        }
        if (place.getPolygon() != null) {
            return build.contains(centroidCircle(place.getPolygon()).getCenter());
        }
        return false;
    }

    // Approximates the polygon by a circle around the centre of its bounding box.
    @NonNull
    public static CenteredGeofence centroidCircle(@NonNull Polygon polygon) {
        // Extremes start at opposite ends of the double range so the first vertex replaces all
        // four; the max values begin at -Double.MAX_VALUE because Double.MIN_VALUE is positive.
        double maxLat = -1.7976931348623157E308d;
        double minLon = Double.MAX_VALUE;
        double maxLon = -1.7976931348623157E308d;
        double minLat = Double.MAX_VALUE;
        for (Point point : polygon.getVertexes()) {
            minLat = Math.min(minLat, point.getLatitude());
            minLon = Math.min(minLon, point.getLongitude());
            maxLat = Math.max(maxLat, point.getLatitude());
            maxLon = Math.max(maxLon, point.getLongitude());
        }
        // Corners follow the BoundingBox order: corner1 top-left, corner2 top-right, corner3
        // bottom-left.
        Point topLeft = new Point(maxLat, minLon);
        Point topRight = new Point(maxLat, maxLon);
        Point bottomLeft = new Point(minLat, minLon);
        new Point(minLat, maxLon);
        BoundingBox boundingBox = new BoundingBox(topLeft, topRight, bottomLeft);
        // Centre is the midpoint of the latitude and longitude ranges; radius is the larger of the
        // top edge and the left edge. Vertices (0,0) and (2,4) give centre (1,2) and the longer of
        // the distances from (2,0) to (2,4) and from (2,0) to (0,0).
        return new CenteredGeofence(new Point((boundingBox.corner3.getLatitude() + boundingBox.corner1.getLatitude()) / 2.0d, (boundingBox.corner2.getLongitude() + boundingBox.corner1.getLongitude()) / 2.0d), Math.max(SphericalUtil.computeDistanceBetweenMeters(boundingBox.corner1, boundingBox.corner2), SphericalUtil.computeDistanceBetweenMeters(boundingBox.corner1, boundingBox.corner3)));
    }

    /**
     * Sorts places by areaOf ascending; null places and places without a shape count as area 0 and
     * come first. Elements that are not GeofencePlace fail the cast.
     */
    public static final class PlaceAreaComparator implements Comparator {
        @Override
        public final int compare(Object first, Object second) {
            GeofencePlace geofencePlace = (GeofencePlace) first;
            GeofencePlace geofencePlace2 = (GeofencePlace) second;
            return Double.compare(JedAIFeedbackCreator.areaOf(geofencePlace), JedAIFeedbackCreator.areaOf(geofencePlace2));
        }
    }

    /**
     * Sorts visits by ascending start time; Long.compare avoids the overflow that subtracting
     * timestamps could cause.
     */
    public static final class VisitStartComparator implements Comparator {
        @Override
        public final int compare(Object first, Object second) {
            com.fenronor.jedai.core.geofence.GeofenceVisit geofenceVisit = (com.fenronor.jedai.core.geofence.GeofenceVisit) first;
            com.fenronor.jedai.core.geofence.GeofenceVisit geofenceVisit2 = (com.fenronor.jedai.core.geofence.GeofenceVisit) second;
            return Long.compare(geofenceVisit.getStartTime(), geofenceVisit2.getStartTime());
        }
    }

    /**
     * A circular geofence takes precedence and gives pi times radius squared: radius 10 gives
     * about 314.16. Polygons use MeasurementUtil; null or shapeless places give 0.
     */
    public static double areaOf(GeofencePlace place) {
        if (place == null) {
            return 0.0d;
        }
        if (place.getGeofencePoint() != null) {
            double radius = place.getGeofencePoint().getRadius();
            return Math.PI * radius * radius;
        } else if (place.getPolygon() != null) {
            return MeasurementUtil.getAreaOfPoly(place.getPolygon());
        } else {
            return 0.0d;
        }
    }

    /**
     * Three corners fix an axis-aligned box, so the fourth is not stored.
     */
    public static final class BoundingBox {
        final Point corner1;
        final Point corner2;
        final Point corner3;

        public BoundingBox(@NonNull Point point, @NonNull Point point2, @NonNull Point point3) {
            this.corner1 = point;
            this.corner2 = point2;
            this.corner3 = point3;
        }
    }

    /**
     * Circular geofence from a centre and radius; centroidCircle passes a radius from
     * computeDistanceBetweenMeters.
     */
    public static final class CenteredGeofence extends GeofencePoint {
        public CenteredGeofence(@NonNull Point point, double d) {
            super(point, d);
        }
    }
}
