/*
 * Wires a ConfigUpdater from six providers. create only stores them, and each get call resolves
 * every provider once and passes the six results by position to the ConfigUpdater constructor.
 * Nothing is cached, so every get yields a new updater built from whatever the providers return at
 * that time.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfigBaseUrlFactory implements Factory {
    private final Provider<ConfigStore> groups;
    private final Provider<LocaleResolver> country;
    private final Provider<ConfigFetcher> stop;
    private final Provider<com.fenronor.jedai.core.common.SystemTime> time;
    private final Provider<ElapsedTimer> elapsedTimer;
    private final Provider<ConfigParser> type;

    /**
     * Arguments map to fields by position: ConfigStore, LocaleResolver, ConfigFetcher, SystemTime,
     * ElapsedTimer, ConfigParser. Keep this order in step with create and with the ConfigUpdater
     * constructor.
     */
    private ConfigBaseUrlFactory(Provider<ConfigStore> provider, Provider<LocaleResolver> provider1, Provider<ConfigFetcher> provider2, Provider<com.fenronor.jedai.core.common.SystemTime> provider3, Provider<ElapsedTimer> provider4, Provider<ConfigParser> provider5) {
        this.groups = provider;
        this.country = provider1;
        this.stop = provider2;
        this.time = provider3;
        this.elapsedTimer = provider4;
        this.type = provider5;
    }

    public static ConfigBaseUrlFactory create(Provider<ConfigStore> provider, Provider<LocaleResolver> provider1, Provider<ConfigFetcher> provider2, Provider<com.fenronor.jedai.core.common.SystemTime> provider3, Provider<ElapsedTimer> provider4, Provider<ConfigParser> provider5) {
        return new ConfigBaseUrlFactory(provider, provider1, provider2, provider3, provider4, provider5);
    }

    @Override
    public final Object get() {
        // Providers are resolved in declaration order. If one throws, construction stops before
        // the later providers are asked.
        ConfigStore groups = this.groups.get();
        LocaleResolver country = this.country.get();
        ConfigFetcher stop = this.stop.get();
        com.fenronor.jedai.core.common.SystemTime time = this.time.get();
        ElapsedTimer elapsedTimer = this.elapsedTimer.get();
        ConfigParser type = this.type.get();
        return new ConfigUpdater(groups, country, stop, time, elapsedTimer, type);
    }

}
