/*
 * Supplies the home object built by Timeline.provideHome, through a Dagger factory. The Timeline
 * is fixed at construction, while the DatabaseHolder is fetched from its provider on every get. A
 * null result from provideHome is rejected by Preconditions.checkNotNullFromProvides.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class HomeFactory
implements Factory {
    private final Provider<DatabaseHolder> holder;
    private final Timeline timeline;

    private HomeFactory(Timeline timeline, Provider<DatabaseHolder> provider) {
        super();
        this.timeline = timeline;
        this.holder = provider;
    }

    public static HomeFactory create(Timeline timeline, Provider<DatabaseHolder> provider) {
        return new HomeFactory(timeline, provider);
    }

    /**
     * The holder is resolved only here, so nothing is fetched until the home is requested.
     */
    @Override
    public final Object get() {
        Timeline timeline = this.timeline;
        DatabaseHolder databaseHolder = this.holder.get();
        Object home = timeline.provideHome(databaseHolder);
        return Preconditions.checkNotNullFromProvides(home);
    }
}
