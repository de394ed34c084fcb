/*
 * Declares a geofence source that is started and stopped, and that reports the non-null list of
 * GeofencePlace entries for a given Location.
 */
package com.fenronor.jedai.core.internal;

import android.location.Location;

import androidx.annotation.NonNull;

import com.fenronor.jedai.common.geofence.GeofencePlace;

import java.util.List;

public interface GeofenceSensor<T> {
    void start();

    void stop();

    @NonNull
    List<GeofencePlace> getPlaces(@NonNull Location location);
}
