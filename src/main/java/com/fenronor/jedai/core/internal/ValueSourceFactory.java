/*
 * Dagger factory that builds a new ValueSource over the DatabaseApi from its provider each time
 * get is called.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ValueSourceFactory implements Factory {
    private final Provider<DatabaseApi> databaseApiProvider;

    private ValueSourceFactory(Provider<DatabaseApi> provider) {
        this.databaseApiProvider = provider;
    }

    public static ValueSourceFactory create(Provider<DatabaseApi> provider) {
        return new ValueSourceFactory(provider);
    }

    /**
     * The return type is Object because Factory is used raw here.
     */
    @Override
    public final Object get() {
        DatabaseApi api = databaseApiProvider.get();
        return new ValueSource(api);
    }
}
