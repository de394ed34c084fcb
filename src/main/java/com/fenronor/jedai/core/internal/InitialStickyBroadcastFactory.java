/*
 * Dagger factory that returns a new BroadcastStore on every get() call, built on the DatabaseApi
 * resolved from the provider at that time.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InitialStickyBroadcastFactory implements Factory {
    private final Provider<DatabaseApi> dbProvider;

    private InitialStickyBroadcastFactory(Provider<DatabaseApi> provider) {
        this.dbProvider = provider;
    }

    public static InitialStickyBroadcastFactory create(Provider<DatabaseApi> provider) {
        return new InitialStickyBroadcastFactory(provider);
    }

    @Override
    public final Object get() {
        return new BroadcastStore(this.dbProvider.get());
    }
}
