/*
 * Dagger factory that returns a new StatsStore on each get() call, built on the DatabaseApi
 * resolved from its provider when get() runs.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StatsWithIndexesFactory implements Factory {
    private final Provider<DatabaseApi> dbProvider;

    private StatsWithIndexesFactory(Provider<DatabaseApi> provider) {
        this.dbProvider = provider;
    }

    public static StatsWithIndexesFactory create(Provider<DatabaseApi> provider) {
        return new StatsWithIndexesFactory(provider);
    }

    @Override
    public final Object get() {
        return new StatsStore(this.dbProvider.get());
    }
}
