/*
 * Builds ReportSession objects from eight dependencies: an ActivityTransitionBuilder,
 * MandatoryReportIds, a ReportIDCreator, DeviceProperties, an EventRegistry, ServiceState,
 * CancellationState and a ResultHolder. create captures the providers, and each get call resolves
 * all of them and constructs a fresh ReportSession, so no session is reused between calls. Whether
 * the dependencies are shared across sessions depends on what the providers return.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.common.DeviceProperties;
import com.fenronor.jedai.core.reporter.ReportIDCreator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EventProcessorFactory implements Factory<ReportSession> {
  private final Provider<ActivityTransitionBuilder> builderProvider;

  private final Provider<MandatoryReportIds> mandatoryReportIdsProvider;

  private final Provider<ReportIDCreator> reportIdCreatorProvider;

  private final Provider<DeviceProperties> devicePropertiesProvider;

  private final Provider<EventRegistry> eventRegistryProvider;

  private final Provider<ServiceState> serviceStateProvider;

  private final Provider<CancellationState> cancellationStateProvider;

  private final Provider<ResultHolder> resultHolderProvider;

  /**
   * The constructor is private, so create is the only way to obtain this factory. It stores the
   * providers without calling them, so no dependency is built until get runs.
   */
  private EventProcessorFactory(Provider<ActivityTransitionBuilder> builderProvider,
      Provider<MandatoryReportIds> mandatoryReportIdsProvider,
      Provider<ReportIDCreator> reportIdCreatorProvider,
      Provider<DeviceProperties> devicePropertiesProvider,
      Provider<EventRegistry> eventRegistryProvider,
      Provider<ServiceState> serviceStateProvider,
      Provider<CancellationState> cancellationStateProvider,
      Provider<ResultHolder> resultHolderProvider) {
    this.builderProvider = builderProvider;
    this.mandatoryReportIdsProvider = mandatoryReportIdsProvider;
    this.reportIdCreatorProvider = reportIdCreatorProvider;
    this.devicePropertiesProvider = devicePropertiesProvider;
    this.eventRegistryProvider = eventRegistryProvider;
    this.serviceStateProvider = serviceStateProvider;
    this.cancellationStateProvider = cancellationStateProvider;
    this.resultHolderProvider = resultHolderProvider;
  }

  public static EventProcessorFactory create(
      Provider<ActivityTransitionBuilder> builderProvider,
      Provider<MandatoryReportIds> mandatoryReportIdsProvider,
      Provider<ReportIDCreator> reportIdCreatorProvider,
      Provider<DeviceProperties> devicePropertiesProvider,
      Provider<EventRegistry> eventRegistryProvider,
      Provider<ServiceState> serviceStateProvider,
      Provider<CancellationState> cancellationStateProvider,
      Provider<ResultHolder> resultHolderProvider) {
    return new EventProcessorFactory(builderProvider, mandatoryReportIdsProvider, reportIdCreatorProvider, devicePropertiesProvider, eventRegistryProvider, serviceStateProvider, cancellationStateProvider, resultHolderProvider);
  }

  @Override
  public final ReportSession get() {
    // All eight providers are resolved left to right before the constructor runs. A failure in any
    // one of them aborts get before any ReportSession exists, leaving no partly wired session
    // behind.
    return new ReportSession(builderProvider.get(), mandatoryReportIdsProvider.get(), reportIdCreatorProvider.get(), devicePropertiesProvider.get(), eventRegistryProvider.get(), serviceStateProvider.get(), cancellationStateProvider.get(), resultHolderProvider.get());
  }
}
