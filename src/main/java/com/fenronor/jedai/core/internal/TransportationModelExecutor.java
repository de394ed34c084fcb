/*
 * Interface binding setSize1 to the nested Manifest callback type, whose two methods receive a
 * time span, a location, a non-null type string, a confidence, a distance type and a total
 * distance.
 */
package com.fenronor.jedai.core.internal;

import android.location.Location;

import androidx.annotation.NonNull;

public interface TransportationModelExecutor extends setSize1<TransportationModelExecutor.Manifest> {
  interface Manifest {
    void PlaceV1$Manifest(long startTime, long endTime, Location lastLocation, @NonNull String type, int confidence, int distanceType, long allDistance);

    void getSize1(long startTime, long endTimeExclusive, Location lastEventLocation, @NonNull String type, int confidence, int distanceType, long allDistance);
  }
}
