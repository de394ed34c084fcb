/*
 * Dagger factory that returns a new BinaryDataStore on each get() call, built on the DatabaseApi
 * resolved from the provider at that moment. create() only stores the provider.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BinaryByteArrayFactory implements Factory {
    private final Provider<DatabaseApi> dbProvider;

    private BinaryByteArrayFactory(Provider<DatabaseApi> provider) {
        this.dbProvider = provider;
    }

    public static BinaryByteArrayFactory create(Provider<DatabaseApi> provider) {
        return new BinaryByteArrayFactory(provider);
    }

    @Override
    public final Object get() {
        return new BinaryDataStore(this.dbProvider.get());
    }
}
