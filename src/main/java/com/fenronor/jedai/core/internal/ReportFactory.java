/*
 * Supplies a VisitDetector by handing seven provider values to createDetector on a held
 * VisitComponentFactory and rejecting a null result. Callers obtain it through the static create
 * method, and each get() call reads every provider again and calls createDetector again.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.common.DeviceProperties;
import com.fenronor.jedai.core.common.SystemTime;
import com.fenronor.jedai.core.debug_report.DebugEventCollector;
import com.fenronor.jedai.core.repository.location.LocationHistory;
import com.fenronor.jedai.core.service.JedAITask;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ReportFactory implements Factory<VisitDetector> {
  /**
   * Held as a plain instance rather than a provider, so the same object serves every get() call.
   */
  private final VisitComponentFactory componentFactory;

  private final Provider<DeviceProperties> devicePropertiesProvider;

  private final Provider<SystemTime> systemTimeProvider;

  /**
   * Supplies the DetectorConfig value passed third to createDetector.
   */
  private final Provider<DetectorConfig> listenerProvider;

  private final Provider<VisitRepository> repositoryProvider;

  private final Provider<LocationHistory> locationHistoryProvider;

  private final Provider<JedAITask> taskProvider;

  private final Provider<DebugEventCollector> eventCollectorProvider;

  private ReportFactory(VisitComponentFactory componentFactory,
      Provider<DeviceProperties> devicePropertiesProvider,
      Provider<SystemTime> systemTimeProvider,
      Provider<DetectorConfig> listenerProvider,
      Provider<VisitRepository> repositoryProvider,
      Provider<LocationHistory> locationHistoryProvider,
      Provider<JedAITask> taskProvider,
      Provider<DebugEventCollector> eventCollectorProvider) {
    this.componentFactory = componentFactory;
    this.devicePropertiesProvider = devicePropertiesProvider;
    this.systemTimeProvider = systemTimeProvider;
    this.listenerProvider = listenerProvider;
    this.repositoryProvider = repositoryProvider;
    this.locationHistoryProvider = locationHistoryProvider;
    this.taskProvider = taskProvider;
    this.eventCollectorProvider = eventCollectorProvider;
  }

  @Override
  public VisitDetector get() {
    // Arguments are evaluated left to right, so the device properties provider is read first and
    // the event collector provider last; if createDetector returns null, checkNotNullFromProvides
    // throws a NullPointerException rather than handing null to the caller.
    return Preconditions.checkNotNullFromProvides(componentFactory.createDetector(devicePropertiesProvider.get(), systemTimeProvider.get(), listenerProvider.get(), repositoryProvider.get(), locationHistoryProvider.get(), taskProvider.get(), eventCollectorProvider.get()));
  }

  /**
   * Takes the component factory first, then the seven providers in the same order that get()
   * passes their values to createDetector.
   */
  public static ReportFactory create(VisitComponentFactory componentFactory,
      Provider<DeviceProperties> devicePropertiesProvider,
      Provider<SystemTime> systemTimeProvider, Provider<DetectorConfig> listenerProvider,
      Provider<VisitRepository> repositoryProvider,
      Provider<LocationHistory> locationHistoryProvider, Provider<JedAITask> taskProvider,
      Provider<DebugEventCollector> eventCollectorProvider) {
    return new ReportFactory(componentFactory, devicePropertiesProvider, systemTimeProvider, listenerProvider, repositoryProvider, locationHistoryProvider, taskProvider, eventCollectorProvider);
  }
}
