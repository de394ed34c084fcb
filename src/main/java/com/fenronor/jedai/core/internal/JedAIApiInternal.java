/*
 * Dagger factory that pairs a clustering algorithm with a database API. Each get() fetches both
 * from their providers and returns a new provideMetaDataGenerator built from them. The constructor
 * is private, so creation goes through the static getSize1 method.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JedAIApiInternal implements Factory {
    private final Provider<com.fenronor.jedai.core.clustering.algorithm.ClusteringAlgorithm> algorithmProvider;
    private final Provider<DatabaseApi> apiProvider;

    private JedAIApiInternal(Provider<com.fenronor.jedai.core.clustering.algorithm.ClusteringAlgorithm> algorithmProvider, Provider<DatabaseApi> apiProvider) {
        this.algorithmProvider = algorithmProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        // Both providers are asked again on every call, so this factory caches nothing.
        com.fenronor.jedai.core.clustering.algorithm.ClusteringAlgorithm algorithm = algorithmProvider.get();
        DatabaseApi api = apiProvider.get();
        return new provideMetaDataGenerator(algorithm, api);
    }

    public static JedAIApiInternal getSize1(Provider<com.fenronor.jedai.core.clustering.algorithm.ClusteringAlgorithm> algorithmProvider, Provider<DatabaseApi> apiProvider) {
        return new JedAIApiInternal(algorithmProvider, apiProvider);
    }
}
