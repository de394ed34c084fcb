/*
 * Dagger factory that assembles a new GeofenceMonitor on each get from six providers: system time,
 * location history, device properties, a cancel listener, a handler and a playback config. The
 * constructor stores the providers unresolved, and each is asked for its value only inside get.
 * Every monitor therefore receives whatever those providers yield at that call. The constructor is
 * private, so construction goes through create.
 */
package com.fenronor.jedai.core.internal;

import android.os.Handler;

import com.fenronor.jedai.common.playback.PlaybackConfig;
import com.fenronor.jedai.core.common.DeviceProperties;
import com.fenronor.jedai.core.common.SystemTime;
import com.fenronor.jedai.core.repository.location.LocationHistory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GeofencesFactory implements Factory {
    private final Provider<PlaybackConfig> configProvider;
    private final Provider<Handler> handlerProvider;
    private final Provider<LocationHistory> historyProvider;
    private final Provider<CancelListener> listenerProvider;
    private final Provider<DeviceProperties> propertiesProvider;
    private final Provider<SystemTime> timeProvider;

    private GeofencesFactory(Provider<SystemTime> timeProvider, Provider<LocationHistory> historyProvider, Provider<DeviceProperties> propertiesProvider, Provider<CancelListener> listenerProvider, Provider<Handler> handlerProvider, Provider<PlaybackConfig> configProvider) {
        this.timeProvider = timeProvider;
        this.historyProvider = historyProvider;
        this.propertiesProvider = propertiesProvider;
        this.listenerProvider = listenerProvider;
        this.handlerProvider = handlerProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // Provider values are passed in the constructor's parameter order, not the field order;
        // keep them aligned with the GeofenceMonitor constructor when adding or reordering
        // dependencies.
        return new GeofenceMonitor(this.timeProvider.get(), this.historyProvider.get(), this.propertiesProvider.get(), this.listenerProvider.get(), this.handlerProvider.get(), this.configProvider.get());
    }

    public static GeofencesFactory create(Provider<SystemTime> timeProvider, Provider<LocationHistory> historyProvider, Provider<DeviceProperties> propertiesProvider, Provider<CancelListener> listenerProvider, Provider<Handler> handlerProvider, Provider<PlaybackConfig> configProvider) {
        return new GeofencesFactory(timeProvider, historyProvider, propertiesProvider, listenerProvider, handlerProvider, configProvider);
    }
}
