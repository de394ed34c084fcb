package com.fenronor.jedai.core.repository.location;

import android.location.Location;
import android.util.Pair;

import androidx.annotation.Nullable;

/**
 * The locations the SDK was handed, newest last. Pairs carry the time the location was taken.
 */
public interface LocationHistory {

    void onLocationChanged(Location location);

    /** The newest location, from the named provider when one is given. */
    @Nullable
    Pair<Long, Location> getLastLocation(@Nullable String provider);

    /** The newest location, from the named provider when one is given. */
    @Nullable
    Location getLatestLocation(@Nullable String provider);

    /** The newest location taken within the last windowMillis. */
    @Nullable
    Pair<Long, Location> getLocationSince(long windowMillis);
}
