/*
 * Creates a new MainExecutor on each get call, built from the database the stored provider returns
 * at that moment. The private constructor leaves create as the only way to build the factory.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainExecutorFactory implements Factory {
    private final Provider<DatabaseApi> databaseProvider;

    private MainExecutorFactory(Provider<DatabaseApi> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public static MainExecutorFactory create(Provider<DatabaseApi> databaseProvider) {
        return new MainExecutorFactory(databaseProvider);
    }

    @Override
    public final Object get() {
        return new MainExecutor(databaseProvider.get());
    }
}
