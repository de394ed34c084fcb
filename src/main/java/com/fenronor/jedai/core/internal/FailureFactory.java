/*
 * Dagger factory that returns a new FailureStore on each get() call, built on the DatabaseApi
 * resolved from the provider when get() runs.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FailureFactory implements Factory {
    private final Provider<DatabaseApi> dbProvider;

    private FailureFactory(Provider<DatabaseApi> provider) {
        this.dbProvider = provider;
    }

    public static FailureFactory create(Provider<DatabaseApi> provider) {
        return new FailureFactory(provider);
    }

    @Override
    public final Object get() {
        return new FailureStore(this.dbProvider.get());
    }
}
