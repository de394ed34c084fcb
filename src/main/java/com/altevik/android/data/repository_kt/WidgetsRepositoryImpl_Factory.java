/*
 * Builds WidgetsRepositoryImpl objects for Dagger from five providers: a remote source, a database
 * source, two widget mappers and the shared-preferences manager. create stores the providers in a
 * new factory. get resolves one value from each provider at call time and passes them to
 * newInstance, which calls the repository constructor. This factory caches nothing, so every get
 * call constructs a new repository.
 */
package com.altevik.android.data.repository_kt;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.api.sorce_kt.WidgetsRemoteSource;
import com.altevik.android.data.db_kt.widgets.WidgetsDbSource;
import com.altevik.android.data.entity.mapper.widgets.WidgetEntityMapper;
import com.altevik.android.data.entity.mapper.widgets.WidgetResponseMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each field holds a provider rather than a value, so the dependency is resolved again on every
 * get call and not when the factory is built.
 */
public final class WidgetsRepositoryImpl_Factory implements Factory<WidgetsRepositoryImpl> {
  private final Provider<WidgetsRemoteSource> apiProvider;

  private final Provider<WidgetsDbSource> dbProvider;

  private final Provider<WidgetResponseMapper> widgetResponseMapperProvider;

  private final Provider<WidgetEntityMapper> widgetEntityMapperProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  public WidgetsRepositoryImpl_Factory(Provider<WidgetsRemoteSource> apiProvider,
      Provider<WidgetsDbSource> dbProvider,
      Provider<WidgetResponseMapper> widgetResponseMapperProvider,
      Provider<WidgetEntityMapper> widgetEntityMapperProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.widgetResponseMapperProvider = widgetResponseMapperProvider;
    this.widgetEntityMapperProvider = widgetEntityMapperProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
  }

  public static WidgetsRepositoryImpl_Factory create(Provider<WidgetsRemoteSource> apiProvider,
      Provider<WidgetsDbSource> dbProvider,
      Provider<WidgetResponseMapper> widgetResponseMapperProvider,
      Provider<WidgetEntityMapper> widgetEntityMapperProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider) {
    return new WidgetsRepositoryImpl_Factory(apiProvider, dbProvider, widgetResponseMapperProvider, widgetEntityMapperProvider, sharedPrefsDataManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold the five dependencies; get goes through
   * it too, so both paths build the repository the same way.
   */
  public static WidgetsRepositoryImpl newInstance(WidgetsRemoteSource api, WidgetsDbSource db,
      WidgetResponseMapper widgetResponseMapper, WidgetEntityMapper widgetEntityMapper,
      SharedPrefsDataManager sharedPrefsDataManager) {
    return new WidgetsRepositoryImpl(api, db, widgetResponseMapper, widgetEntityMapper, sharedPrefsDataManager);
  }

  @Override
  public WidgetsRepositoryImpl get() {
    // The providers are read in constructor parameter order: remote source, database, response
    // mapper, entity mapper, preferences.
    return newInstance(apiProvider.get(), dbProvider.get(), widgetResponseMapperProvider.get(), widgetEntityMapperProvider.get(), sharedPrefsDataManagerProvider.get());
  }
}
