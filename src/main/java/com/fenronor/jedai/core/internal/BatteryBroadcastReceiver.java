/*
 * Dagger factory that builds a new PlaybackConfig on every get call from four providers captured
 * at creation. Each provider is resolved only when get runs, not when the factory is made.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.debug_report.DebugEventCollector;
import com.fenronor.jedai.core.network.FenronorNetworkCallFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BatteryBroadcastReceiver implements Factory {
  private final Provider<SessionConfig> sessionConfigProvider;

  private final Provider<FenronorNetworkCallFactory> networkCallFactoryProvider;

  private final Provider<ApiComponent> apiComponentProvider;

  private final Provider<DebugEventCollector> collectorProvider;

  /**
   * Private, so the only way to obtain an instance is through create.
   */
  private BatteryBroadcastReceiver(Provider<SessionConfig> sessionConfigProvider,
      Provider<FenronorNetworkCallFactory> networkCallFactoryProvider,
      Provider<ApiComponent> apiComponentProvider,
      Provider<DebugEventCollector> collectorProvider) {
    this.sessionConfigProvider = sessionConfigProvider;
    this.networkCallFactoryProvider = networkCallFactoryProvider;
    this.apiComponentProvider = apiComponentProvider;
    this.collectorProvider = collectorProvider;
  }

  /**
   * Stores the providers without calling any of them, so no dependency is built until get is
   * invoked.
   */
  public static BatteryBroadcastReceiver create(Provider<SessionConfig> sessionConfigProvider,
      Provider<FenronorNetworkCallFactory> networkCallFactoryProvider,
      Provider<ApiComponent> apiComponentProvider,
      Provider<DebugEventCollector> collectorProvider) {
    return new BatteryBroadcastReceiver(sessionConfigProvider, networkCallFactoryProvider, apiComponentProvider, collectorProvider);
  }

  @Override
  public final Object get() {
    // Each provider's get runs in argument order on every call, and a fresh PlaybackConfig is
    // returned each time rather than a cached one; whether its dependencies are shared depends on
    // the providers.
    return new PlaybackConfig(sessionConfigProvider.get(), networkCallFactoryProvider.get(), apiComponentProvider.get(), collectorProvider.get());
  }
}
