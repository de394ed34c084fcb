/*
 * Dagger factory that builds a CurrentLocationData from five dependencies: a data directory
 * source, a network call factory, system time, a debug event collector and a shared preferences
 * factory. create() only stores the providers. Nothing is resolved until get(), which asks each
 * provider once and passes the values to a new CurrentLocationData, so every call yields a
 * separate instance. Several types are fully qualified because they come from the network, common,
 * debug_report and storage.preferences packages.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CurrentLocationRequest implements Factory {
  private final Provider<DataDirProvider> dataDirProvider;

  private final Provider<com.fenronor.jedai.core.network.FenronorNetworkCallFactory> networkFactoryProvider;

  private final Provider<com.fenronor.jedai.core.common.SystemTime> timeProvider;

  private final Provider<com.fenronor.jedai.core.debug_report.DebugEventCollector> collectorProvider;

  private final Provider<com.fenronor.jedai.core.storage.preferences.ISharedPreferencesFactory> prefsProvider;

  private CurrentLocationRequest(Provider<DataDirProvider> dataDirProvider,
      Provider<com.fenronor.jedai.core.network.FenronorNetworkCallFactory> networkFactoryProvider,
      Provider<com.fenronor.jedai.core.common.SystemTime> timeProvider,
      Provider<com.fenronor.jedai.core.debug_report.DebugEventCollector> collectorProvider,
      Provider<com.fenronor.jedai.core.storage.preferences.ISharedPreferencesFactory> prefsProvider) {
    this.dataDirProvider = dataDirProvider;
    this.networkFactoryProvider = networkFactoryProvider;
    this.timeProvider = timeProvider;
    this.collectorProvider = collectorProvider;
    this.prefsProvider = prefsProvider;
  }

  public static CurrentLocationRequest create(Provider<DataDirProvider> dataDirProvider,
      Provider<com.fenronor.jedai.core.network.FenronorNetworkCallFactory> networkFactoryProvider,
      Provider<com.fenronor.jedai.core.common.SystemTime> timeProvider,
      Provider<com.fenronor.jedai.core.debug_report.DebugEventCollector> collectorProvider,
      Provider<com.fenronor.jedai.core.storage.preferences.ISharedPreferencesFactory> prefsProvider) {
    return new CurrentLocationRequest(dataDirProvider, networkFactoryProvider, timeProvider, collectorProvider, prefsProvider);
  }

  @Override
  public final Object get() {
    // Java evaluates the arguments left to right, so the providers are queried in that order. Any
    // work their get() methods do, such as creating a network factory or opening preferences,
    // happens in this sequence on every call.
    return new CurrentLocationData(dataDirProvider.get(), networkFactoryProvider.get(), timeProvider.get(), collectorProvider.get(), prefsProvider.get());
  }
}
