/*
 * Supplies FishkaCardRepositoryImpl objects to Dagger from four providers: a Fishka card mapper,
 * an API source, a database source and a shared-preferences manager. Construction only stores the
 * providers. get() resolves each one and passes the values through newInstance to the repository
 * constructor, giving a fresh repository per call.
 */
package com.altevik.android.data.repository;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.api.source.FishkaCardApiDataSource;
import com.altevik.android.data.db.source.FishkaCardDbDataSource;
import com.altevik.android.data.entity.mapper.FishkaCardEntityDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FishkaCardRepositoryImpl_Factory implements Factory<FishkaCardRepositoryImpl> {
  private final Provider<FishkaCardEntityDataMapper> mapperProvider;

  private final Provider<FishkaCardApiDataSource> apiDataSourceProvider;

  private final Provider<FishkaCardDbDataSource> dbDataSourceProvider;

  /**
   * Unlike the sibling factories, this one names the preferences provider
   * sharedPrefsDataManagerProvider, and the repository receives the manager as
   * sharedPrefsDataManager.
   */
  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  public FishkaCardRepositoryImpl_Factory(Provider<FishkaCardEntityDataMapper> mapperProvider,
      Provider<FishkaCardApiDataSource> apiDataSourceProvider,
      Provider<FishkaCardDbDataSource> dbDataSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider) {
    this.mapperProvider = mapperProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.dbDataSourceProvider = dbDataSourceProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
  }

  @Override
  public FishkaCardRepositoryImpl get() {
    // Arguments are evaluated left to right, so the mapper is obtained first and the preferences
    // manager last. If a provider throws, the call stops before the repository exists.
    return newInstance(mapperProvider.get(), apiDataSourceProvider.get(), dbDataSourceProvider.get(), sharedPrefsDataManagerProvider.get());
  }

  public static FishkaCardRepositoryImpl_Factory create(
      Provider<FishkaCardEntityDataMapper> mapperProvider,
      Provider<FishkaCardApiDataSource> apiDataSourceProvider,
      Provider<FishkaCardDbDataSource> dbDataSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider) {
    return new FishkaCardRepositoryImpl_Factory(mapperProvider, apiDataSourceProvider, dbDataSourceProvider, sharedPrefsDataManagerProvider);
  }

  public static FishkaCardRepositoryImpl newInstance(
      FishkaCardEntityDataMapper mapper, FishkaCardApiDataSource apiDataSource, FishkaCardDbDataSource dbDataSource, SharedPrefsDataManager sharedPrefsDataManager) {
    // Argument positions follow the FishkaCardRepositoryImpl constructor. Keep them aligned with
    // this factory's constructor and with create when dependencies change.
    return new FishkaCardRepositoryImpl(mapper, apiDataSource, dbDataSource, sharedPrefsDataManager);
  }
}
