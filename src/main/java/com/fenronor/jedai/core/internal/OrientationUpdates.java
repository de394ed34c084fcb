/*
 * Interface for resetting and unregistering, and for querying listeners, availability and enabled
 * state.
 */
package com.fenronor.jedai.core.internal;

public interface OrientationUpdates {
    void reset();

    boolean hasListeners();

    void unregister();

    boolean isAvailable();

    boolean isEnabled();
}
