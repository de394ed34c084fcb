/*
 * Dagger factory for a provides-style binding. get() passes the current OrientationUpdates to
 * prioritizer.prioritize and returns the result as a PrioritizedOrientation.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PrioritizedOrientationFactory implements Factory {
    private final Prioritizer prioritizer;
    private final Provider<OrientationUpdates> orientationProvider;

    private PrioritizedOrientationFactory(Prioritizer prioritizer, Provider<OrientationUpdates> provider) {
        this.prioritizer = prioritizer;
        this.orientationProvider = provider;
    }

    public static PrioritizedOrientationFactory create(Prioritizer prioritizer, Provider<OrientationUpdates> provider) {
        return new PrioritizedOrientationFactory(prioritizer, provider);
    }

    @Override
    public final Object get() {
        // A null from prioritize is rejected by checkNotNullFromProvides with a
        // NullPointerException, so callers never receive null.
        return (PrioritizedOrientation) Preconditions.checkNotNullFromProvides(prioritizer.prioritize(orientationProvider.get()));
    }
}
