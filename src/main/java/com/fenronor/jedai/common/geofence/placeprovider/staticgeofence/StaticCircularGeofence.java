/*
 * Gives a circular geofence a name: the center point and radius go to the GeofencePoint
 * superclass, and the name fulfils StaticGeofence so the static provider builder can accept it.
 */
package com.fenronor.jedai.common.geofence.placeprovider.staticgeofence;

import androidx.annotation.NonNull;

import com.fenronor.jedai.common.geofence.GeofencePoint;
import com.fenronor.jedai.common.poi.Point;

public class StaticCircularGeofence extends GeofencePoint implements StaticGeofence {

    @NonNull
    private final String mName;

    public StaticCircularGeofence(@NonNull final String name, @NonNull final Point center, final double radius) {
        super(center, radius);
        mName = name;
    }

    @NonNull
    @Override
    public String getName() {
        return mName;
    }

}
