/*
 * Dagger factory that builds a new JemaActivityRepository on each get() over the DatabaseApi from
 * the holder's component.
 */
package com.fenronor.jedai.jema.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JemaActivityRepositoryFactory implements Factory {
    public final DatabaseApiProvider databaseApiProvider;
    public JemaActivityRepositoryFactory(DatabaseApiProvider databaseApiProvider) {
            super();
            this.databaseApiProvider = databaseApiProvider;
        }

    @Override
    public final Object get() {
        // The database helper passes through checkNotNullFromComponent, which throws
        // NullPointerException if the component returns null.
        DatabaseApi dbApi =  Preconditions.checkNotNullFromComponent(this.databaseApiProvider.component.provideJedaiDatabaseHelper());

        return (new JemaActivityRepository(dbApi));
    }
}
