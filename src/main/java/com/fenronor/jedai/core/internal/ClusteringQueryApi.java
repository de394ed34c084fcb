/*
 * Declares the queries that clustering code uses to read trips, visit counts, clusters and
 * distances, and inherits the LocationsProvider contract, so an implementer must supply both sets.
 */
package com.fenronor.jedai.core.internal;

import androidx.annotation.NonNull;

import com.fenronor.jedai.common.activity.FlightType;
import com.fenronor.jedai.common.poi.Point;
import com.fenronor.jedai.common.trip.ClusteredTrip;
import com.fenronor.jedai.common.trip.LocationsProvider;
import com.fenronor.jedai.common.trip.TripModel;

import java.util.List;

public interface ClusteringQueryApi extends LocationsProvider {

    List<TripModel> getTrips(long from, long to);

    int countVisits(int visitCategoryId, FlightType flightType);

    List<ClusteredTrip> getClusters(long from, long to, int radius);

    /**
     * Both points must be non-null; the timestamp and tolerance are passed through to the
     * implementation.
     */
    double distance(long timestamp, long tolerance, @NonNull Point clusterCenter, @NonNull Point location);
}
