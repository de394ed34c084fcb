/*
 * Subclasses LocationEventDispatcher, passing the listener set and the handler-entry queue
 * straight to it, and hooks onLocationChanged.
 */
package com.fenronor.jedai.core.internal;

import android.location.Location;

import java.util.Collection;

/**
 * Records each new location before dispatching it to the registered listeners.
 */
public final class LocationUpdateListener2 extends LocationEventDispatcher {

    public LocationUpdateListener2(final ListenerSet listeners, final Collection<ComparableHandlerEntry<LocationUpdateListener>> queue) {
        super(listeners, queue);
    }

    @Override
    public final void onLocationChanged(final Location loc) {
        // Because the location is stored first, any listener reached through super already sees it
        // as the tracker's current location.
        locationTracker.setLocation(loc);
        super.onLocationChanged(loc);
    }
}
