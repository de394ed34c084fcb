/*
 * Dagger factory that builds a new ConfigManager on every get call from the config entries, timer
 * scheduler, config type and device properties its four providers supply.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfigFactory implements Factory {

    private final Provider<ConfigEntries> listProvider;
    private final Provider<TimerScheduler> schedulerProvider;
    private final Provider<ConfigType> typeProvider;
    private final Provider<com.fenronor.jedai.core.common.DeviceProperties> propertiesProvider;

    private ConfigFactory(Provider<ConfigEntries> list, Provider<TimerScheduler> scheduler, Provider<ConfigType> type, Provider<com.fenronor.jedai.core.common.DeviceProperties> props) {
        this.listProvider = list;
        this.schedulerProvider = scheduler;
        this.typeProvider = type;
        this.propertiesProvider = props;
    }

    /**
     * The constructor is private, so this is the way to get a factory; it caches nothing, and each
     * call returns a separate factory.
     */
    public static ConfigFactory create(
            Provider<ConfigEntries> list,
            Provider<TimerScheduler> scheduler,
            Provider<ConfigType> type,
            Provider<com.fenronor.jedai.core.common.DeviceProperties> props
    ) {
        return new ConfigFactory(list, scheduler, type, props);
    }

    @Override
    public final Object get() {
        // Each get reads all four providers again and returns a distinct ConfigManager, not a
        // shared one.
        return new ConfigManager(
                listProvider.get(),
                schedulerProvider.get(),
                typeProvider.get(),
                propertiesProvider.get()
        );
    }
}
