/*
 * Reports the location mode by asking the wrapped source whether it is active. It returns ACTIVE
 * when the source is active and INACTIVE otherwise, and it checks again on every call.
 */
package com.fenronor.jedai.core.internal;

public final class LocationModeProvider implements LocationSettingsStates {
    private final LocationModeSource sleepSegmentUpdates;

    public LocationModeProvider(LocationModeSource sleepSegmentUpdates) {
        this.sleepSegmentUpdates = sleepSegmentUpdates;
    }

    @Override
    public Mode getMode() {
        if (sleepSegmentUpdates.isActive()) {
            return Mode.ACTIVE;
        }
        return Mode.INACTIVE;
    }
}
