package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StatsFactory implements Factory {
    private final Provider<CoordinateSet> coordinates;

    private StatsFactory(Provider<CoordinateSet> provider) {
        this.coordinates = provider;
    }

    public static StatsFactory create(Provider<CoordinateSet> provider) {
        return new StatsFactory(provider);
    }

    @Override
    public final Object get() {
        return new Stats(this.coordinates.get());
    }
}
