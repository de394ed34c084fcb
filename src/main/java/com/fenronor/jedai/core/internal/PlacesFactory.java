/*
 * Dagger factory that gathers ten dependencies and builds a new GeoPoint from them on each get
 * call. The create method, the constructor, the fields and get all keep one positional order, from
 * PlacesBuilder through ForegroundServiceStart, and that order is also the GeoPoint constructor's
 * argument order. Nothing is cached, so every call resolves all ten providers again and returns a
 * distinct GeoPoint.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.activity.driving.transportation.TransportationModelExecutor;
import com.fenronor.jedai.core.common.SystemTime;
import com.fenronor.jedai.core.service.JedAITask;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlacesFactory implements Factory {
    private final Provider<PlacesBuilder> provider;
    private final Provider<BrandNameBytes> byteStreamsProvider;
    private final Provider<BrandName> drIndexProvider;
    private final Provider<TransportationModelExecutor> transportationModelExecutorProvider;
    /**
     * vehicleExecutorProvider supplies the PolygonMerger, the fifth GeoPoint argument.
     */
    private final Provider<PolygonMerger> vehicleExecutorProvider;
    private final Provider<JedAIWeekData> weekDataProvider;
    private final Provider<PlacesAdder> placesAdderProvider;
    private final Provider<SystemTime> systemTimeProvider;
    /**
     * workproxyProvider supplies the JedAITask, the ninth GeoPoint argument.
     */
    private final Provider<JedAITask> workproxyProvider;
    /**
     * geofenceProvider supplies the ForegroundServiceStart, the last GeoPoint argument.
     */
    private final Provider<ForegroundServiceStart> geofenceProvider;

    /**
     * Parameters are numbered provider2 to provider11, one above the matching create parameters,
     * and each is stored into the field declared in the same position.
     */
    private PlacesFactory(Provider<PlacesBuilder> provider2, Provider<BrandNameBytes> provider3, Provider<BrandName> provider4, Provider<TransportationModelExecutor> provider5, Provider<PolygonMerger> provider6, Provider<JedAIWeekData> provider7, Provider<PlacesAdder> provider8, Provider<SystemTime> provider9, Provider<JedAITask> provider10, Provider<ForegroundServiceStart> provider11) {
        this.provider = provider2;
        this.byteStreamsProvider = provider3;
        this.drIndexProvider = provider4;
        this.transportationModelExecutorProvider = provider5;
        this.vehicleExecutorProvider = provider6;
        this.weekDataProvider = provider7;
        this.placesAdderProvider = provider8;
        this.systemTimeProvider = provider9;
        this.workproxyProvider = provider10;
        this.geofenceProvider = provider11;
    }

    /**
     * Static entry point; the private constructor forces construction through here.
     */
    public static PlacesFactory create(Provider<PlacesBuilder> provider, Provider<BrandNameBytes> provider2, Provider<BrandName> provider3, Provider<TransportationModelExecutor> provider4, Provider<PolygonMerger> provider5, Provider<JedAIWeekData> provider6, Provider<PlacesAdder> provider7, Provider<SystemTime> provider8, Provider<JedAITask> provider9, Provider<ForegroundServiceStart> provider10) {
        return new PlacesFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    @Override
    public final Object get() {
        PlacesBuilder builder = provider.get();
        BrandNameBytes bytes = byteStreamsProvider.get();
        BrandName name = drIndexProvider.get();
        TransportationModelExecutor executor = transportationModelExecutorProvider.get();
        PolygonMerger polygon = vehicleExecutorProvider.get();
        JedAIWeekData data = weekDataProvider.get();
        PlacesAdder places = placesAdderProvider.get();
        SystemTime time = systemTimeProvider.get();
        JedAITask task = workproxyProvider.get();
        ForegroundServiceStart start = geofenceProvider.get();
        // All providers are resolved before construction, so an exception from any of them
        // propagates before a GeoPoint is created.
        return new GeoPoint(builder, bytes, name, executor, polygon, data, places, time, task, start);
    }
}
