/*
 * Injection factory that wraps the DatabaseApi from its provider in a new DatabaseRepository on
 * each get call.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StickyOrderedFactory implements Factory {
    private final Provider<DatabaseApi> databaseProvider;

    private StickyOrderedFactory(Provider<DatabaseApi> provider) {
        this.databaseProvider = provider;
    }

    public static StickyOrderedFactory create(Provider<DatabaseApi> provider) {
        return new StickyOrderedFactory(provider);
    }

    @Override
    public final Object get() {
        // Nothing is cached here, so two get calls give two repositories over whatever DatabaseApi
        // the provider returns.
        return new DatabaseRepository(databaseProvider.get());
    }
}
