/*
 * Supplies a ClusteringAlgorithmImpl for injection. Each get passes the
 * ClusteringAlgorithmImpl_Factory from the provider to
 * ClusteringModule.provideClusteringAlgorithm, and a null result fails in
 * checkNotNullFromProvides.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ClusteringFactory implements Factory {
    private final ClusteringModule values;
    private final Provider<ClusteringAlgorithmImpl_Factory> provider;

    private ClusteringFactory(ClusteringModule values, Provider<ClusteringAlgorithmImpl_Factory> provider) {
        this.values = values;
        this.provider = provider;
    }

    public static ClusteringFactory create(ClusteringModule values, Provider<ClusteringAlgorithmImpl_Factory> provider) {
        return new ClusteringFactory(values, provider);
    }

    @Override
    public final Object get() {
        // checkNotNullFromProvides returns its argument, so the cast applies directly to the
        // module's own result.
        return (ClusteringAlgorithmImpl) Preconditions.checkNotNullFromProvides(values.provideClusteringAlgorithm(provider.get()));
    }
}
