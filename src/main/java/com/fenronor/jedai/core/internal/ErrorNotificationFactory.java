/*
 * Dagger factory that assembles an ErrorNotification from eight injected dependencies. create only
 * stores the providers, and nothing is resolved until get runs. Each get call then asks every
 * provider for its current instance and passes them positionally to the ErrorNotification
 * constructor. That covers the foreground start state, database, personal POI manager, visit
 * repository, location history, device properties, visit DAO and clock. No instance is cached
 * here, so two get calls yield two separate notifications, and whether their dependencies are
 * shared depends on the providers' own scoping.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;
import com.fenronor.jedai.common.poi.PersonalPoiManager;
import com.fenronor.jedai.core.common.DeviceProperties;
import com.fenronor.jedai.core.common.SystemTime;
import com.fenronor.jedai.core.repository.location.LocationHistory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ErrorNotificationFactory implements Factory<ErrorNotification> {
  private final Provider<ForegroundServiceState$Start> startProvider;

  private final Provider<DatabaseApi> databaseProvider;

  private final Provider<PersonalPoiManager> poiManagerProvider;

  private final Provider<VisitRepository> visitRepositoryProvider;

  private final Provider<LocationHistory> historyProvider;

  private final Provider<DeviceProperties> propertiesProvider;

  private final Provider<VisitDao> visitDaoProvider;

  private final Provider<SystemTime> timeProvider;

  private ErrorNotificationFactory(Provider<ForegroundServiceState$Start> startProvider,
      Provider<DatabaseApi> databaseProvider,
      Provider<PersonalPoiManager> poiManagerProvider,
      Provider<VisitRepository> visitRepositoryProvider,
      Provider<LocationHistory> historyProvider,
      Provider<DeviceProperties> propertiesProvider, Provider<VisitDao> visitDaoProvider,
      Provider<SystemTime> timeProvider) {
    this.startProvider = startProvider;
    this.databaseProvider = databaseProvider;
    this.poiManagerProvider = poiManagerProvider;
    this.visitRepositoryProvider = visitRepositoryProvider;
    this.historyProvider = historyProvider;
    this.propertiesProvider = propertiesProvider;
    this.visitDaoProvider = visitDaoProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public ErrorNotification get() {
    // Providers are resolved in the constructor's argument order; each has a distinct type, so a
    // misordered argument fails to compile rather than silently mixing dependencies.
    return new ErrorNotification(startProvider.get(), databaseProvider.get(), poiManagerProvider.get(), visitRepositoryProvider.get(), historyProvider.get(), propertiesProvider.get(), visitDaoProvider.get(), timeProvider.get());
  }

  public static ErrorNotificationFactory create(
      Provider<ForegroundServiceState$Start> startProvider,
      Provider<DatabaseApi> databaseProvider,
      Provider<PersonalPoiManager> poiManagerProvider,
      Provider<VisitRepository> visitRepositoryProvider,
      Provider<LocationHistory> historyProvider,
      Provider<DeviceProperties> propertiesProvider, Provider<VisitDao> visitDaoProvider,
      Provider<SystemTime> timeProvider) {
    return new ErrorNotificationFactory(startProvider, databaseProvider, poiManagerProvider, visitRepositoryProvider, historyProvider, propertiesProvider, visitDaoProvider, timeProvider);
  }
}
