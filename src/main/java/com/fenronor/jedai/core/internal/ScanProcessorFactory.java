/*
 * Builds a new ScanProcessor on every get() from five dependencies: system time, location history,
 * device properties, a cancel listener and a scan type. Each is read from its provider at call
 * time. The order of the providers in create, the constructor and get() must stay aligned with the
 * ScanProcessor constructor's parameter order. Several dependencies share no type, but swapping
 * two of the same kind would go unnoticed.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.common.DeviceProperties;
import com.fenronor.jedai.core.common.SystemTime;
import com.fenronor.jedai.core.repository.location.LocationHistory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScanProcessorFactory implements Factory {
  private final Provider<SystemTime> systemTimeProvider;

  private final Provider<LocationHistory> historyProvider;

  private final Provider<DeviceProperties> propertiesProvider;

  private final Provider<CancelListener> listenerProvider;

  private final Provider<ScanType> typeProvider;

  private ScanProcessorFactory(Provider<SystemTime> systemTimeProvider,
      Provider<LocationHistory> historyProvider, Provider<DeviceProperties> propertiesProvider,
      Provider<CancelListener> listenerProvider, Provider<ScanType> typeProvider) {
    this.systemTimeProvider = systemTimeProvider;
    this.historyProvider = historyProvider;
    this.propertiesProvider = propertiesProvider;
    this.listenerProvider = listenerProvider;
    this.typeProvider = typeProvider;
  }

  @Override
  public final Object get() {
    // Providers are invoked left to right, so any side effects of obtaining a dependency happen in
    // this order.
    return new ScanProcessor(systemTimeProvider.get(), historyProvider.get(), propertiesProvider.get(), listenerProvider.get(), typeProvider.get());
  }

  public static ScanProcessorFactory create(Provider<SystemTime> systemTimeProvider,
      Provider<LocationHistory> historyProvider, Provider<DeviceProperties> propertiesProvider,
      Provider<CancelListener> listenerProvider, Provider<ScanType> typeProvider) {
    return new ScanProcessorFactory(systemTimeProvider, historyProvider, propertiesProvider, listenerProvider, typeProvider);
  }
}
