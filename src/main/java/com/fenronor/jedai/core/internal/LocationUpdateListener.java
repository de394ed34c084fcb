/*
 * Narrows LocationListenerCompat to this package's type, redeclaring onLocationChanged unchanged.
 */
package com.fenronor.jedai.core.internal;

import android.location.Location;

import androidx.core.location.LocationListenerCompat;

public interface LocationUpdateListener extends LocationListenerCompat {
    @Override
    void onLocationChanged(Location location);
}
