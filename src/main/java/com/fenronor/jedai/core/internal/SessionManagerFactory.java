/*
 * Builds a new SessionManager on every get call from six dependencies: a CoordinateSet,
 * DeviceProperties, a DatabaseApi, a SystemTime, a LocationHistoryApi and MandatoryReportIds.
 * create is the only entry point and just stores the providers, so no dependency is touched until
 * get. Several of these types are also requested by other factories here: CoordinateSet by
 * PlaceStoreFactory and UriPermissionEnforcerFactory, and MandatoryReportIds by
 * EventProcessorFactory. Whether SessionManager shares instances with those objects depends on how
 * the providers are scoped.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;
import com.fenronor.jedai.core.common.DeviceProperties;
import com.fenronor.jedai.core.common.SystemTime;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SessionManagerFactory implements Factory<SessionManager> {
  private final Provider<CoordinateSet> coordinateSetProvider;

  private final Provider<DeviceProperties> devicePropertiesProvider;

  private final Provider<DatabaseApi> databaseApiProvider;

  private final Provider<SystemTime> systemTimeProvider;

  private final Provider<LocationHistoryApi> locationHistoryApiProvider;

  private final Provider<MandatoryReportIds> mandatoryReportIdsProvider;

  private SessionManagerFactory(Provider<CoordinateSet> coordinateSetProvider,
      Provider<DeviceProperties> devicePropertiesProvider,
      Provider<DatabaseApi> databaseApiProvider, Provider<SystemTime> systemTimeProvider,
      Provider<LocationHistoryApi> locationHistoryApiProvider,
      Provider<MandatoryReportIds> mandatoryReportIdsProvider) {
    this.coordinateSetProvider = coordinateSetProvider;
    this.devicePropertiesProvider = devicePropertiesProvider;
    this.databaseApiProvider = databaseApiProvider;
    this.systemTimeProvider = systemTimeProvider;
    this.locationHistoryApiProvider = locationHistoryApiProvider;
    this.mandatoryReportIdsProvider = mandatoryReportIdsProvider;
  }

  public static SessionManagerFactory create(Provider<CoordinateSet> coordinateSetProvider,
      Provider<DeviceProperties> devicePropertiesProvider,
      Provider<DatabaseApi> databaseApiProvider, Provider<SystemTime> systemTimeProvider,
      Provider<LocationHistoryApi> locationHistoryApiProvider,
      Provider<MandatoryReportIds> mandatoryReportIdsProvider) {
    return new SessionManagerFactory(coordinateSetProvider, devicePropertiesProvider, databaseApiProvider, systemTimeProvider, locationHistoryApiProvider, mandatoryReportIdsProvider);
  }

  @Override
  public final SessionManager get() {
    // Arguments are evaluated left to right, so the providers run in the same order in which the
    // fields are declared.
    return new SessionManager(coordinateSetProvider.get(), devicePropertiesProvider.get(), databaseApiProvider.get(), systemTimeProvider.get(), locationHistoryApiProvider.get(), mandatoryReportIdsProvider.get());
  }
}
