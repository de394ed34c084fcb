/*
 * Dagger factory whose product is a JedAIApiWrapperThreadSafe, despite the factory's name. Each
 * get call builds a new wrapper from four dependencies: the API configuration, the network call
 * factory, the foreground notification and the debug event collector. They are fetched from their
 * providers in that order. create merely captures the providers, so none of these objects exist
 * until get is first called.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.debug_report.DebugEventCollector;
import com.fenronor.jedai.core.network.FenronorNetworkCallFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlaybackConfigFactory implements Factory<JedAIApiWrapperThreadSafe> {
  private final Provider<ApiConfig> configProvider;

  private final Provider<FenronorNetworkCallFactory> networkCallFactoryProvider;

  private final Provider<ForegroundNotification> notificationProvider;

  private final Provider<DebugEventCollector> collectorProvider;

  private PlaybackConfigFactory(Provider<ApiConfig> configProvider,
      Provider<FenronorNetworkCallFactory> networkCallFactoryProvider,
      Provider<ForegroundNotification> notificationProvider,
      Provider<DebugEventCollector> collectorProvider) {
    this.configProvider = configProvider;
    this.networkCallFactoryProvider = networkCallFactoryProvider;
    this.notificationProvider = notificationProvider;
    this.collectorProvider = collectorProvider;
  }

  @Override
  public JedAIApiWrapperThreadSafe get() {
    // Every get call yields a new wrapper; any sharing of a single wrapper must come from scoping
    // in the surrounding component, not from this factory.
    return new JedAIApiWrapperThreadSafe(configProvider.get(), networkCallFactoryProvider.get(), notificationProvider.get(), collectorProvider.get());
  }

  public static PlaybackConfigFactory create(Provider<ApiConfig> configProvider,
      Provider<FenronorNetworkCallFactory> networkCallFactoryProvider,
      Provider<ForegroundNotification> notificationProvider,
      Provider<DebugEventCollector> collectorProvider) {
    return new PlaybackConfigFactory(configProvider, networkCallFactoryProvider, notificationProvider, collectorProvider);
  }
}
