/*
 * Obtains the POI list from PoiModule.providePoiList, giving it a PoiListSource resolved on each
 * get. The module instance stays fixed for the factory's lifetime.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PoiListFactory implements Factory {
    private final PoiModule events;
    private final Provider<PoiListSource> provider;

    private PoiListFactory(PoiModule module, Provider<PoiListSource> provider2) {
        this.events = module;
        this.provider = provider2;
    }

    public static PoiListFactory create(PoiModule module, Provider<PoiListSource> provider) {
        return new PoiListFactory(module, provider);
    }

    @Override
    public final Object get() {
        // A null from providePoiList becomes a NullPointerException here rather than reaching the
        // caller.
        return Preconditions.checkNotNullFromProvides(this.events.providePoiList(this.provider.get()));
    }

}
