/*
 * Creates a new WallpaperObserver on each get call from a JedAIState, a WallpaperManagerWrapper, a
 * Scheduler2 and an Android Handler. Each of these is fetched from its own provider at call time.
 * The fields hold providers, not instances, so nothing is resolved until get runs.
 */
package com.fenronor.jedai.core.internal;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PeekWallpaperFactory implements Factory {
    private final Provider<JedAIState> jedAIstateProvider;
    private final Provider<Scheduler2> scheduldProvider;
    private final Provider<WallpaperManagerWrapper> wallpaperManagerProvider;
    private final Provider<Handler> workHandlerProvider;

    /**
     * Parameter order here is state, wallpaper manager, scheduler, then handler, which differs
     * from the field declaration order. get passes them on in this parameter order.
     */
    private PeekWallpaperFactory(Provider<JedAIState> provider, Provider<WallpaperManagerWrapper> provider2, Provider<Scheduler2> provider3, Provider<Handler> provider4) {
        this.jedAIstateProvider = provider;
        this.wallpaperManagerProvider = provider2;
        this.scheduldProvider = provider3;
        this.workHandlerProvider = provider4;
    }

    public static PeekWallpaperFactory create(Provider<JedAIState> provider, Provider<WallpaperManagerWrapper> provider2, Provider<Scheduler2> provider3, Provider<Handler> provider4) {
        return new PeekWallpaperFactory(provider, provider2, provider3, provider4);
    }

    @Override
    public final Object get() {
        return new WallpaperObserver(this.jedAIstateProvider.get(), this.wallpaperManagerProvider.get(), this.scheduldProvider.get(), this.workHandlerProvider.get());
    }
}
