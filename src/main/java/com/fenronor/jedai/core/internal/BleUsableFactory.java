/*
 * Supplies LocationDataCollector instances for Dagger. The static create method stores five
 * providers: system time, location source, data type registry, executor and type settings. Each
 * get call then asks every provider for a value and hands the five values to a new collector in
 * that order.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.common.SystemTime;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.concurrent.Executor;

public final class BleUsableFactory implements Factory<LocationDataCollector> {
  private final Provider<SystemTime> systemTimeProvider;

  private final Provider<LocationSource> locationUsableProvider;

  private final Provider<DataTypeRegistry> requestedDataTypeProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<TypeSettings> setTypeProvider;

  /**
   * The constructor is private, so instances come only through create, which forwards the five
   * providers unchanged.
   */
  private BleUsableFactory(Provider<SystemTime> systemTimeProvider,
      Provider<LocationSource> locationUsableProvider,
      Provider<DataTypeRegistry> requestedDataTypeProvider, Provider<Executor> executorProvider,
      Provider<TypeSettings> setTypeProvider) {
    this.systemTimeProvider = systemTimeProvider;
    this.locationUsableProvider = locationUsableProvider;
    this.requestedDataTypeProvider = requestedDataTypeProvider;
    this.executorProvider = executorProvider;
    this.setTypeProvider = setTypeProvider;
  }

  @Override
  public LocationDataCollector get() {
    // A new collector is constructed on each call, so two calls return two distinct objects even
    // when the providers return the same dependencies.
    return new LocationDataCollector(systemTimeProvider.get(), locationUsableProvider.get(), requestedDataTypeProvider.get(), executorProvider.get(), setTypeProvider.get());
  }

  public static BleUsableFactory create(Provider<SystemTime> systemTimeProvider,
      Provider<LocationSource> locationUsableProvider,
      Provider<DataTypeRegistry> requestedDataTypeProvider, Provider<Executor> executorProvider,
      Provider<TypeSettings> setTypeProvider) {
    return new BleUsableFactory(systemTimeProvider, locationUsableProvider, requestedDataTypeProvider, executorProvider, setTypeProvider);
  }
}
