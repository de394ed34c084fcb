/*
 * Dagger factory that assembles an SdkStateChangeNotifier from eight providers. These cover the
 * thread-safe API wrapper, GPS state, the initialization listener, the report submitter, the task
 * scheduler, the URL factory, the SDK state store and the report-ID creator. No module method is
 * involved: get() calls the notifier constructor directly. A fresh notifier is built on each call
 * from whatever each provider returns at that moment.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SdkStateChangeListenerFactory implements Factory {
  private final Provider<JedAIApiWrapperThreadSafe> apiWrapperProvider;

  private final Provider<GpsState> gpsPreProvider;

  private final Provider<SdkInitializationListener> listenerProvider;

  private final Provider<ReportSubmitter> reporterProvider;

  private final Provider<TaskScheduler> schedulerProvider;

  private final Provider<com.fenronor.jedai.core.common.JedAIUrlFactory> urlFactoryProvider;

  /**
   * This field is named with a leading capital, unlike the others, and is referred to by that
   * exact name in the constructor and get().
   */
  private final Provider<SdkStateStore> SdkStateProvider;

  private final Provider<com.fenronor.jedai.core.reporter.ReportIDCreator> reportIdCreatorProvider;

  /**
   * Parameter order here must match the order in create and in the notifier constructor. Each
   * parameter has a distinct type, so a swap fails to compile rather than misbinding.
   */
  private SdkStateChangeListenerFactory(Provider<JedAIApiWrapperThreadSafe> apiWrapperProvider,
      Provider<GpsState> gpsPreProvider,
      Provider<SdkInitializationListener> listenerProvider,
      Provider<ReportSubmitter> reporterProvider,
      Provider<TaskScheduler> schedulerProvider,
      Provider<com.fenronor.jedai.core.common.JedAIUrlFactory> urlFactoryProvider,
      Provider<SdkStateStore> SdkStateProvider,
      Provider<com.fenronor.jedai.core.reporter.ReportIDCreator> reportIdCreatorProvider) {
    this.apiWrapperProvider = apiWrapperProvider;
    this.gpsPreProvider = gpsPreProvider;
    this.listenerProvider = listenerProvider;
    this.reporterProvider = reporterProvider;
    this.schedulerProvider = schedulerProvider;
    this.urlFactoryProvider = urlFactoryProvider;
    this.SdkStateProvider = SdkStateProvider;
    this.reportIdCreatorProvider = reportIdCreatorProvider;
  }

  @Override
  public Object get() {
    // The providers are resolved left to right in declaration order. The constructed notifier is
    // returned without a null check.
    return new SdkStateChangeNotifier(apiWrapperProvider.get(), gpsPreProvider.get(), listenerProvider.get(), reporterProvider.get(), schedulerProvider.get(), urlFactoryProvider.get(), SdkStateProvider.get(), reportIdCreatorProvider.get());
  }

  /**
   * create is the only public way to obtain this factory and forwards its arguments unchanged to
   * the private constructor.
   */
  public static SdkStateChangeListenerFactory create(
      Provider<JedAIApiWrapperThreadSafe> apiWrapperProvider,
      Provider<GpsState> gpsPreProvider,
      Provider<SdkInitializationListener> listenerProvider,
      Provider<ReportSubmitter> reporterProvider,
      Provider<TaskScheduler> schedulerProvider,
      Provider<com.fenronor.jedai.core.common.JedAIUrlFactory> urlFactoryProvider,
      Provider<SdkStateStore> SdkStateProvider,
      Provider<com.fenronor.jedai.core.reporter.ReportIDCreator> reportIdCreatorProvider) {
    return new SdkStateChangeListenerFactory(apiWrapperProvider, gpsPreProvider, listenerProvider, reporterProvider, schedulerProvider, urlFactoryProvider, SdkStateProvider, reportIdCreatorProvider);
  }
}
