/*
 * Supplies the object that OfficeRegistry.createDatabases returns, through a Dagger factory. The
 * registry is held directly, and the PackConfig is taken from its provider on each get. The result
 * passes through Preconditions.checkNotNullFromProvides, which rejects a null return.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class HomeCountryFactory
implements Factory {
    private final OfficeRegistry offices;
    private final Provider<PackConfig> config;

    private HomeCountryFactory(OfficeRegistry officeRegistry, Provider<PackConfig> provider) {
        super();
        this.offices = officeRegistry;
        this.config = provider;
    }

    public static HomeCountryFactory create(OfficeRegistry officeRegistry, Provider<PackConfig> provider) {
        return new HomeCountryFactory(officeRegistry, provider);
    }

    /**
     * The config is read at call time, so each get passes createDatabases whatever the provider
     * yields then.
     */
    @Override
    public final Object get() {
        Object databases = this.offices.createDatabases(this.config.get());
        return Preconditions.checkNotNullFromProvides(databases);
    }
}
