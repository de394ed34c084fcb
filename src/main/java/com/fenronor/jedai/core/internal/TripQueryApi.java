/*
 * Reads trips and counts visits within a time window.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.activity.FlightType;
import com.fenronor.jedai.common.trip.TripModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface TripQueryApi {

    @NotNull
    List<TripModel> getTrips(long from, long to);

    /**
     * Unlike ClusteringQueryApi.countVisits, this version also limits the count to a from–to time
     * range.
     */
    int countVisits(int visitCategoryId, @NotNull FlightType flightType, long from, long to);
}
