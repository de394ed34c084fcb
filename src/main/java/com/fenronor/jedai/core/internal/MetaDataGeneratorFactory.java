/*
 * Dagger factory for MetaDataGenerator. Each get builds a new generator from the Android context,
 * device properties, report ID creator and system time. All four are fetched from providers at
 * call time rather than when the factory is made. The factory holds only those providers, so it
 * keeps no state between calls and one instance can serve many gets.
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;

import com.fenronor.jedai.core.common.DeviceProperties;
import com.fenronor.jedai.core.common.SystemTime;
import com.fenronor.jedai.core.reporter.MetaDataGenerator;
import com.fenronor.jedai.core.reporter.ReportIDCreator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MetaDataGeneratorFactory implements Factory {
    private final Provider<Context> contextProvider;
    private final Provider<ReportIDCreator> creatorProvider;
    private final Provider<DeviceProperties> propertiesProvider;
    private final Provider<SystemTime> timeProvider;

    private MetaDataGeneratorFactory(Provider<Context> contextProvider, Provider<DeviceProperties> propertiesProvider, Provider<ReportIDCreator> creatorProvider, Provider<SystemTime> timeProvider) {
        this.contextProvider = contextProvider;
        this.propertiesProvider = propertiesProvider;
        this.creatorProvider = creatorProvider;
        this.timeProvider = timeProvider;
    }

    @Override
    public final Object get() {
        // The order is context, properties, creator, time, matching the create and constructor
        // parameters rather than the field order.
        return new MetaDataGenerator(this.contextProvider.get(), this.propertiesProvider.get(), this.creatorProvider.get(), this.timeProvider.get());
    }

    public static MetaDataGeneratorFactory create(Provider<Context> contextProvider, Provider<DeviceProperties> propertiesProvider, Provider<ReportIDCreator> creatorProvider, Provider<SystemTime> timeProvider) {
        return new MetaDataGeneratorFactory(contextProvider, propertiesProvider, creatorProvider, timeProvider);
    }
}
