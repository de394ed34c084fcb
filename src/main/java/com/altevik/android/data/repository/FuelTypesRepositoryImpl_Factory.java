/*
 * Supplies FuelTypesRepositoryImpl objects to Dagger. Four providers are stored at construction.
 * Each get() reads one value from every provider and passes them through newInstance into the
 * repository constructor. create() wraps the factory constructor, and newInstance() builds a
 * repository straight from ready dependencies.
 */
package com.altevik.android.data.repository;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.api.source.FuelTypesApiDataSource;
import com.altevik.android.data.db.source.FuelTypesDbDataSource;
import com.altevik.android.data.entity.mapper.offer.fuel.FuelTypeEntityDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FuelTypesRepositoryImpl_Factory implements Factory<FuelTypesRepositoryImpl> {
  /**
   * Read anew on every get(); nothing is taken from it while the factory is only being built.
   */
  private final Provider<FuelTypesApiDataSource> apiDataSourceProvider;

  private final Provider<FuelTypesDbDataSource> dbDataSourceProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<FuelTypeEntityDataMapper> mapperProvider;

  public FuelTypesRepositoryImpl_Factory(
      Provider<FuelTypesApiDataSource> apiDataSourceProvider,
      Provider<FuelTypesDbDataSource> dbDataSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<FuelTypeEntityDataMapper> mapperProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.dbDataSourceProvider = dbDataSourceProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public FuelTypesRepositoryImpl get() {
    // The order here is API source, database source, preferences, mapper. This differs from the
    // fuel limit factory, where the mapper comes first, and it must follow this repository's own
    // constructor.
    return newInstance(apiDataSourceProvider.get(), dbDataSourceProvider.get(), sharedPrefsDataManagerProvider.get(), mapperProvider.get());
  }

  public static FuelTypesRepositoryImpl_Factory create(
      Provider<FuelTypesApiDataSource> apiDataSourceProvider,
      Provider<FuelTypesDbDataSource> dbDataSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<FuelTypeEntityDataMapper> mapperProvider) {
    return new FuelTypesRepositoryImpl_Factory(apiDataSourceProvider, dbDataSourceProvider, sharedPrefsDataManagerProvider, mapperProvider);
  }

  /**
   * Takes the dependencies directly and forwards them unchanged, so no provider is consulted.
   */
  public static FuelTypesRepositoryImpl newInstance(FuelTypesApiDataSource apiDataSource,
      FuelTypesDbDataSource dbDataSource, SharedPrefsDataManager sharedPrefsDataManager,
      FuelTypeEntityDataMapper mapper) {
    return new FuelTypesRepositoryImpl(apiDataSource, dbDataSource, sharedPrefsDataManager, mapper);
  }
}
