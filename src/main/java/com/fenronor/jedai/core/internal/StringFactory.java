/*
 * Wraps a DatabaseApi in a new DatabaseGateway on each get call. The DatabaseApi is taken from the
 * provider at that moment, and create is the entry point for obtaining the factory.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StringFactory implements Factory {
    private final Provider<DatabaseApi> databaseApiProvider;

    private StringFactory(Provider<DatabaseApi> provider) {
        this.databaseApiProvider = provider;
    }

    public static StringFactory create(Provider<DatabaseApi> provider) {
        return new StringFactory(provider);
    }

    @Override
    public final Object get() {
        return new DatabaseGateway(this.databaseApiProvider.get());
    }
}
