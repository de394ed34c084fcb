/*
 * Supplies a new ActivityTransitionRequest on every get call. It is built from the ClusterSettings
 * that the held Provider returns at that time, and the factory itself is obtained only through
 * create.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivityTransitionRequestFactory implements Factory {
    private final Provider<ClusterSettings> clusterSettingsProvider;

    private ActivityTransitionRequestFactory(Provider<ClusterSettings> provider) {
        this.clusterSettingsProvider = provider;
    }

    public static ActivityTransitionRequestFactory create(Provider<ClusterSettings> provider) {
        return new ActivityTransitionRequestFactory(provider);
    }

    @Override
    public final Object get() {
        return new ActivityTransitionRequest(this.clusterSettingsProvider.get());
    }
}
