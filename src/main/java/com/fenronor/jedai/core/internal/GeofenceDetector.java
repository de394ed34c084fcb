package com.fenronor.jedai.core.internal;

import android.location.Location;

import androidx.annotation.NonNull;

import com.fenronor.jedai.common.geofence.GeofencePlace;
import com.fenronor.jedai.common.geofence.GeofencePoint;
import com.fenronor.jedai.common.geofence.placedetector.PersonalPlaceDetectorConfig;
import com.fenronor.jedai.common.poi.Point;
import com.fenronor.jedai.common.poi.utils.SphericalUtil;

/**
 * Detector that determines whether a location lies within a place's geofence.
 */
public final class GeofenceDetector extends DetectorBase<PersonalPlaceDetectorConfig> {

    public GeofenceDetector(
        @NonNull PersonalPlaceDetectorConfig config,
        @NonNull String detectorId) {
      super(config, detectorId);
    }

    /**
     * Accepts the location only if the base check passes and the device is not moving
     * at 60 km/h or faster.
     */
    @Override
    public final boolean accept(@NonNull Location location) {
      boolean result = super.accept(location);
      // A location without speed is accepted. Only a reported speed of 16.666 m/s or more rejects
      // it.
      boolean isSpeedOk =
          !location.hasSpeed() || location.getSpeed() < 16.666; // 16.666 = 60 kmh / 3.6

      return result && isSpeedOk;
    }

    /**
     * Measures the distance from the location to the geofence center and checks it
     * against the configured distance.
     */
    @Override
    @NonNull
    public final PlaceDetector.Result detect(@NonNull Location location, @NonNull GeofencePlace passedGeofence) {
      Point pt = new Point(location.getLatitude(), location.getLongitude());
      double distance;

      GeofencePoint point = passedGeofence.getGeofencePoint();
      // A place without a geofence point gets the largest distance, so it never matches any finite
      // configured distance.
      if (point == null) {
        distance = Double.MAX_VALUE;
      } else {
        distance = SphericalUtil.computeDistanceBetweenMeters(pt, point.getCenter());
      }

      // The comparison is strict: a location exactly at the configured distance counts as outside.
      boolean result = distance < getConfig().getDistance();
      // Clamps the reported distance so it is never negative.
      distance = Math.max(0, distance);
      return new PlaceDetector.Result(result, distance);
    }

  }
