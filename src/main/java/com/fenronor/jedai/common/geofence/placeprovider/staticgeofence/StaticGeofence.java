/*
 * Marks a geofence that a static place provider holds, identified by a non-null name.
 */
package com.fenronor.jedai.common.geofence.placeprovider.staticgeofence;

import androidx.annotation.NonNull;

public interface StaticGeofence {
    @NonNull String getName();
}
