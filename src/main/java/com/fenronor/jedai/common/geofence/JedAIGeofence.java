package com.fenronor.jedai.common.geofence;

import androidx.annotation.NonNull;

import com.fenronor.jedai.common.geofence.placedetector.BasePlaceDetectorConfig;
import com.fenronor.jedai.common.poi.Point;

import java.util.List;
import java.util.Set;

/**
 * An interface for normalized geofence handling for the T2I System.
 */


public interface JedAIGeofence {

    /**
     * Replaces any existing config
     */
    void configure(@NonNull List<BasePlaceDetectorConfig> config);

    /**
     * Adds to any existing config
     */
    void addConfigs(@NonNull List<BasePlaceDetectorConfig> configs);

    /**
     * Removes from existing configs
     */
    void removeConfigs(@NonNull List<BasePlaceDetectorConfig> config, Boolean isForceUpdate);

    /**
     * Removes from existing configs
     */
    void removeConfigs(@NonNull List<BasePlaceDetectorConfig> config);

    /**
     * Get the geofence places contained in the input region
     */
    List<GeofencePlace> getGeofencePlaces(@NonNull Point regionMin, @NonNull Point regionMax);

    /**
     * Returns the {@link Set[GeofencePlace]} by which the internal geofenceManagers should set up Geofences to listen on
     */
    Set<GeofencePlace> getCurrentGeofencePlaces();

}
