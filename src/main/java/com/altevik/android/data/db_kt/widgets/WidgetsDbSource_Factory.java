/*
 * Builds WidgetsDbSource for dependency injection from a single DaoFactoryProvider supplier. get()
 * asks the supplier for a value each time and passes it to newInstance(), so each call makes a new
 * WidgetsDbSource.
 */
package com.altevik.android.data.db_kt.widgets;

import com.altevik.android.data.db_kt.base.DaoFactoryProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetsDbSource_Factory implements Factory<WidgetsDbSource> {
    private final Provider<DaoFactoryProvider> daoFactoryProvider;

    public WidgetsDbSource_Factory(Provider<DaoFactoryProvider> daoFactoryProvider) {
        this.daoFactoryProvider = daoFactoryProvider;
    }

    public static WidgetsDbSource_Factory create(Provider<DaoFactoryProvider> daoFactoryProvider) {
        return new WidgetsDbSource_Factory(daoFactoryProvider);
    }

    public static WidgetsDbSource newInstance(DaoFactoryProvider daoFactoryProvider) {
        return new WidgetsDbSource(daoFactoryProvider);
    }

    @Override
    public WidgetsDbSource get() {
        // The dependency is fetched at get() time, not at construction, so the factory can exist
        // before that dependency is ready.
        return newInstance(daoFactoryProvider.get());
    }
}
