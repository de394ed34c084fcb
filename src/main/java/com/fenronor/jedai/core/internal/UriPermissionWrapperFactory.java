/*
 * Dagger factory that wraps the ClusteringAlgorithmImpl from its provider in a new
 * UriPermissionWrapper on each get call, with no caching.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UriPermissionWrapperFactory implements Factory {
    private final Provider<ClusteringAlgorithmImpl> clusteringProvider;

    private UriPermissionWrapperFactory(Provider<ClusteringAlgorithmImpl> provider) {
        this.clusteringProvider = provider;
    }

    public static UriPermissionWrapperFactory create(Provider<ClusteringAlgorithmImpl> provider) {
        return new UriPermissionWrapperFactory(provider);
    }

    @Override
    public final Object get() {
        ClusteringAlgorithmImpl impl = clusteringProvider.get();
        return new UriPermissionWrapper(impl);
    }
}
