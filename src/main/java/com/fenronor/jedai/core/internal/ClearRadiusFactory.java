/*
 * Supplies ClearRadius instances by calling LocationModule.provideClearRadius with eight
 * dependencies drawn from providers. The providers are stored at creation and queried only inside
 * get, so every get call asks each provider again. Whether the result is shared depends on the
 * providers and the module, since this class caches nothing. A null returned by the module is
 * rejected by Preconditions.checkNotNullFromProvides rather than passed on.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.common.DeviceProperties;
import com.fenronor.jedai.core.common.SystemTime;
import com.fenronor.jedai.core.repository.location.LocationHistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ClearRadiusFactory implements Factory<ClearRadius> {
    private final LocationModule module;
    private final Provider<DeviceProperties> devicePropertiesProvider;
    private final Provider<LocationHistory> locationHistoryProvider;
    private final Provider<DeviceNotifier> deviceNotifierProvider;
    private final Provider<SystemTime> systemTimeProvider;
    private final Provider<Latitude> latitudeProvider;
    private final Provider<OrientationUpdates> orientationUpdatesProvider;
    private final Provider<MergedPolygon> mergedPolygonProvider;
    private final Provider<TypeBytes<Long>> typeBytesProvider;

    private ClearRadiusFactory(LocationModule locationModule, Provider<DeviceProperties> provider, Provider<LocationHistory> provider2, Provider<DeviceNotifier> provider3, Provider<SystemTime> provider4, Provider<Latitude> provider5, Provider<OrientationUpdates> provider6, Provider<MergedPolygon> provider7, Provider<TypeBytes<Long>> provider8) {
        this.module = locationModule;
        this.devicePropertiesProvider = provider;
        this.locationHistoryProvider = provider2;
        this.deviceNotifierProvider = provider3;
        this.systemTimeProvider = provider4;
        this.latitudeProvider = provider5;
        this.orientationUpdatesProvider = provider6;
        this.mergedPolygonProvider = provider7;
        this.typeBytesProvider = provider8;
    }

    /**
     * The constructor is private, so this is the only way to build the factory; providers are
     * positional, and each one reaches provideClearRadius in the same slot it is given here.
     */
    public static ClearRadiusFactory create(LocationModule locationModule, Provider<DeviceProperties> provider, Provider<LocationHistory> provider2, Provider<DeviceNotifier> provider3, Provider<SystemTime> provider4, Provider<Latitude> provider5, Provider<OrientationUpdates> provider6, Provider<MergedPolygon> provider7, Provider<TypeBytes<Long>> provider8) {
        return new ClearRadiusFactory(locationModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    @Override
    public final ClearRadius get() {
        // The providers are read left to right in argument order before the module method runs, so
        // any side effects of those providers happen in that order.
        return Preconditions.checkNotNullFromProvides(module.provideClearRadius(devicePropertiesProvider.get(), locationHistoryProvider.get(), deviceNotifierProvider.get(), systemTimeProvider.get(), latitudeProvider.get(), orientationUpdatesProvider.get(), mergedPolygonProvider.get(), typeBytesProvider.get()));
    }
}
