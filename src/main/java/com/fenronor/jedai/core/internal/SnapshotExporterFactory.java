/*
 * Creates a new SnapshotExporter on each get() call by calling its constructor directly rather
 * than a module provides method. It resolves DecimalStats, DeviceProperties and the
 * HandlerDispatcher from their providers in that order and passes them to the constructor in the
 * same order. No null check is applied, so whatever the providers return is handed through.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.common.DeviceProperties;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.android.HandlerDispatcher;

public final class SnapshotExporterFactory implements Factory {
  private final Provider<DecimalStats> statsProvider;

  private final Provider<DeviceProperties> devicePropertiesProvider;

  private final Provider<HandlerDispatcher> dispatcherProvider;

  private SnapshotExporterFactory(Provider<DecimalStats> statsProvider,
      Provider<DeviceProperties> devicePropertiesProvider,
      Provider<HandlerDispatcher> dispatcherProvider) {
    this.statsProvider = statsProvider;
    this.devicePropertiesProvider = devicePropertiesProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static SnapshotExporterFactory create(Provider<DecimalStats> statsProvider,
      Provider<DeviceProperties> devicePropertiesProvider,
      Provider<HandlerDispatcher> dispatcherProvider) {
    return new SnapshotExporterFactory(statsProvider, devicePropertiesProvider, dispatcherProvider);
  }

  @Override
  public final Object get() {
    DecimalStats stats = statsProvider.get();
    DeviceProperties properties = devicePropertiesProvider.get();
    HandlerDispatcher dispatcher = dispatcherProvider.get();
    return new SnapshotExporter(stats, properties, dispatcher);
  }
}
