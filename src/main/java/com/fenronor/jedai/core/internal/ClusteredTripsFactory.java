/*
 * Dagger factory that gets a data source of ActivityModel lists from ActivityModule, passing it
 * the ConfigListener resolved from the provider on each get() call.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.ActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

public final class ClusteredTripsFactory implements Factory {
    private final Provider<ConfigListener> listenerProvider;
    private final ActivityModule module;

    private ClusteredTripsFactory(ActivityModule module, Provider<ConfigListener> provider) {
        this.module = module;
        this.listenerProvider = provider;
    }

    public static ClusteredTripsFactory create(ActivityModule module, Provider<ConfigListener> provider) {
        return new ClusteredTripsFactory(module, provider);
    }

    @Override
    public final Object get() {
        // checkNotNullFromProvides throws when the module returns null, so injection fails
        // immediately rather than handing out a null source. The generic cast is unchecked.
        return (DataSource<List<ActivityModel>>) Preconditions.checkNotNullFromProvides(this.module.provideActivitySource(this.listenerProvider.get()));
    }
}
