/*
 * Dagger factory that obtains a GoogleApiAvailabilityLight from AvailabilityModule, handing it the
 * DbEntryLoader resolved from the provider on each get() call.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BaseContextFactory implements Factory {
    private final Provider<DbEntryLoader> loaderProvider;
    private final AvailabilityModule restricted;

    private BaseContextFactory(AvailabilityModule restricted, Provider<DbEntryLoader> provider) {
        this.restricted = restricted;
        this.loaderProvider = provider;
    }

    public static BaseContextFactory create(AvailabilityModule restricted, Provider<DbEntryLoader> provider) {
        return new BaseContextFactory(restricted, provider);
    }

    @Override
    public final Object get() {
        // A null from provideAvailability makes checkNotNullFromProvides throw instead of
        // returning null, so a missing module result fails here at injection time.
        return (GoogleApiAvailabilityLight) Preconditions.checkNotNullFromProvides(this.restricted.provideAvailability(this.loaderProvider.get()));
    }
}
