/*
 * Dagger factory that builds a NetworkFailureRepository on demand from a DatabaseApi and a
 * NetworkFailure. Its two providers supply these each time get() runs.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PostRequest implements Factory<NetworkFailureRepository> {

    private final Provider<DatabaseApi> apiProvider;
    private final Provider<NetworkFailure> failureProvider;

    private PostRequest(Provider<DatabaseApi> apiProvider,
                       Provider<NetworkFailure> failureProvider) {
        this.apiProvider = apiProvider;
        this.failureProvider = failureProvider;
    }

    @Override
    public NetworkFailureRepository get() {
        // Both providers are queried on every call, API first, and nothing is cached here, so each
        // get() constructs a new repository.
        return new NetworkFailureRepository(apiProvider.get(), failureProvider.get());
    }

    public static PostRequest create(Provider<DatabaseApi> apiProvider,
                                    Provider<NetworkFailure> failureProvider) {
        return new PostRequest(apiProvider, failureProvider);
    }

}
