package com.fenronor.jedai.core.internal;

/**
 * Tracking hooks for the create, start, stop and reset phases.
 */
public interface TrackingLifecycle {
    void onStart();

    void onCreate();

    void onStop();

    void reset();
}
