/*
 * Read-only view of a location state: the raw Location and its coordinates, the geofence places,
 * and both the current and the last activity and visit.
 */
package com.fenronor.jedai.core.internal;

import android.location.Location;

import com.fenronor.jedai.common.activity.Activity;
import com.fenronor.jedai.common.geofence.GeofencePlace;
import com.fenronor.jedai.common.visit.Visit;

import java.util.Set;

public interface LocationSnapshot {

    Location getLocation();

    Set<GeofencePlace> getGeofencePlaces();

    Activity getCurrentActivity();

    Activity getLastActivity();

    double getLongitude();

    Visit getCurrentVisit();

    Visit getLastVisit();

    double getLatitude();
}
