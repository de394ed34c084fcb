package com.fenronor.jedai.core.internal;

/**
 * Implementations receive each activity transition event through onTransitionEvent.
 */
public interface ActivityTransitionListener {
    /**
     * Called when an activity transition event is received.
     *
     * @param event the activity transition details.
     */
    void onTransitionEvent(final com.google.android.gms.location.ActivityTransitionEvent event);
}
