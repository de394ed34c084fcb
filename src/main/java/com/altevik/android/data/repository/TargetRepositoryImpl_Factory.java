/*
 * Supplies TargetRepositoryImpl objects to Dagger. It keeps one Provider for each of the
 * repository's four dependencies and resolves them only when get() is called. The constructor or
 * create() stores the providers. get() then pulls a value from each and hands them to
 * newInstance(), which calls the repository constructor. The argument order (mapper, API source,
 * DB source, shared prefs) has to match that constructor at every step.
 */
package com.altevik.android.data.repository;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.api.source.TargetApiDataSource;
import com.altevik.android.data.db.source.TargetDbDataSource;
import com.altevik.android.data.entity.mapper.TargetEntityDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TargetRepositoryImpl_Factory implements Factory<TargetRepositoryImpl> {
  private final Provider<TargetEntityDataMapper> mapperProvider;

  private final Provider<TargetApiDataSource> apiDataSourceProvider;

  private final Provider<TargetDbDataSource> dbDataSourceProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsManagerProvider;

  public TargetRepositoryImpl_Factory(Provider<TargetEntityDataMapper> mapperProvider,
      Provider<TargetApiDataSource> apiDataSourceProvider,
      Provider<TargetDbDataSource> dbDataSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsManagerProvider) {
    this.mapperProvider = mapperProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.dbDataSourceProvider = dbDataSourceProvider;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
  }

  @Override
  public TargetRepositoryImpl get() {
    // No repository is cached, so each call builds a new one. Whether the four dependencies are
    // shared between calls depends on how each Provider is scoped.
    return newInstance(mapperProvider.get(), apiDataSourceProvider.get(), dbDataSourceProvider.get(), sharedPrefsManagerProvider.get());
  }

  public static TargetRepositoryImpl_Factory create(
      Provider<TargetEntityDataMapper> mapperProvider,
      Provider<TargetApiDataSource> apiDataSourceProvider,
      Provider<TargetDbDataSource> dbDataSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsManagerProvider) {
    return new TargetRepositoryImpl_Factory(mapperProvider, apiDataSourceProvider, dbDataSourceProvider, sharedPrefsManagerProvider);
  }

  public static TargetRepositoryImpl newInstance(TargetEntityDataMapper mapper,
      TargetApiDataSource apiDataSource, TargetDbDataSource dbDataSource,
      SharedPrefsDataManager sharedPrefsManager) {
    return new TargetRepositoryImpl(mapper, apiDataSource, dbDataSource, sharedPrefsManager);
  }
}
