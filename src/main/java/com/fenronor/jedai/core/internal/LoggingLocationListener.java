/*
 * Location dispatcher that records each incoming location in locationLog before
 * LocationEventDispatcher's own onLocationChanged runs.
 */
package com.fenronor.jedai.core.internal;

import android.location.Location;

import java.util.Collection;

public final class LoggingLocationListener extends LocationEventDispatcher {

    public LoggingLocationListener(LocationTracker tracker, Collection<ComparableHandlerEntry<LocationUpdateListener>> listenerEntries) {
        super(tracker, listenerEntries);
    }

    @Override
    public void onLocationChanged(Location location) {
        // Because recording comes first, the log holds the location even if the base handling
        // throws.
        locationLog.record(location);
        super.onLocationChanged(location);
    }
}
