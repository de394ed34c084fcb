/*
 * Creates ServerErrorAnalytics objects for Dagger from four providers: the user interactor, shared
 * preferences manager, app version provider and analytics reporter. The factory only holds the
 * providers, and get resolves all four and passes them in that order to the constructor through
 * newInstance. create is the static way to wrap the providers, and newInstance builds the object
 * directly from ready values without any provider.
 */
package com.altevik.android.common.analytics;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.domain.interactor.UserInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerErrorAnalytics_Factory implements Factory<ServerErrorAnalytics> {
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  /**
   * Holds a provider of AppVersionProvider objects, so calling get on it yields a version
   * provider, not a version value.
   */
  private final Provider<AppVersionProvider> appVersionProvider;

  private final Provider<ServerErrorAnalyticsReporter> analyticsReporterProvider;

  public ServerErrorAnalytics_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<AppVersionProvider> appVersionProvider,
      Provider<ServerErrorAnalyticsReporter> analyticsReporterProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.appVersionProvider = appVersionProvider;
    this.analyticsReporterProvider = analyticsReporterProvider;
  }

  @Override
  public ServerErrorAnalytics get() {
    // Every call builds a new ServerErrorAnalytics and asks each provider again, so any sharing
    // comes from the providers' own scoping.
    return newInstance(userInteractorProvider.get(), sharedPrefsDataManagerProvider.get(), appVersionProvider.get(), analyticsReporterProvider.get());
  }

  public static ServerErrorAnalytics_Factory create(Provider<UserInteractor> userInteractorProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<AppVersionProvider> appVersionProvider,
      Provider<ServerErrorAnalyticsReporter> analyticsReporterProvider) {
    return new ServerErrorAnalytics_Factory(userInteractorProvider, sharedPrefsDataManagerProvider, appVersionProvider, analyticsReporterProvider);
  }

  public static ServerErrorAnalytics newInstance(UserInteractor userInteractor,
      SharedPrefsDataManager sharedPrefsDataManager, AppVersionProvider appVersionProvider,
      ServerErrorAnalyticsReporter analyticsReporter) {
    return new ServerErrorAnalytics(userInteractor, sharedPrefsDataManager, appVersionProvider, analyticsReporter);
  }
}
