/*
 * Builds FuelLimitRepositoryImpl objects for Dagger from four providers. The constructor only
 * stores the providers. Each get() asks every provider for a value at that moment and hands the
 * four values to newInstance, which calls the repository constructor. create() is a static
 * shortcut to the factory constructor. newInstance() lets callers that already hold the
 * dependencies skip the providers.
 */
package com.altevik.android.data.repository;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.api.source.ProfileApiDataSource;
import com.altevik.android.data.db.source.FuelLimitDbDataSource;
import com.altevik.android.data.entity.mapper.FuelLimitEntityDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FuelLimitRepositoryImpl_Factory implements Factory<FuelLimitRepositoryImpl> {
  private final Provider<FuelLimitEntityDataMapper> mapperProvider;

  private final Provider<ProfileApiDataSource> profileApiDataSourceProvider;

  private final Provider<FuelLimitDbDataSource> dbDataSourceProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsManagerProvider;

  public FuelLimitRepositoryImpl_Factory(
      Provider<FuelLimitEntityDataMapper> mapperProvider,
      Provider<ProfileApiDataSource> profileApiDataSourceProvider,
      Provider<FuelLimitDbDataSource> dbDataSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsManagerProvider) {
    this.mapperProvider = mapperProvider;
    this.profileApiDataSourceProvider = profileApiDataSourceProvider;
    this.dbDataSourceProvider = dbDataSourceProvider;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
  }

  @Override
  public FuelLimitRepositoryImpl get() {
    // Providers are read in the order mapper, profile API source, database source, preferences,
    // matching the repository constructor. Each call makes a new repository. Whether the
    // dependencies themselves are shared depends on how each provider is bound.
    return newInstance(mapperProvider.get(), profileApiDataSourceProvider.get(), dbDataSourceProvider.get(), sharedPrefsManagerProvider.get());
  }

  public static FuelLimitRepositoryImpl_Factory create(
      Provider<FuelLimitEntityDataMapper> mapperProvider,
      Provider<ProfileApiDataSource> profileApiDataSourceProvider,
      Provider<FuelLimitDbDataSource> dbDataSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsManagerProvider) {
    return new FuelLimitRepositoryImpl_Factory(mapperProvider, profileApiDataSourceProvider, dbDataSourceProvider, sharedPrefsManagerProvider);
  }

  /**
   * Forwards its arguments unchanged and in the same order. No provider is involved and no
   * argument is checked.
   */
  public static FuelLimitRepositoryImpl newInstance(FuelLimitEntityDataMapper mapper,
      ProfileApiDataSource profileApiDataSource, FuelLimitDbDataSource dbDataSource,
      SharedPrefsDataManager sharedPrefsManager) {
    return new FuelLimitRepositoryImpl(mapper, profileApiDataSource, dbDataSource, sharedPrefsManager);
  }
}
