/*
 * Supplies TransactionRepositoryImpl objects to Dagger by holding a Provider for the mapper, the
 * API source, the DB source and the shared-prefs manager. Nothing is resolved at construction.
 * get() asks each Provider for a value and passes the values through newInstance() to the
 * repository constructor.
 */
package com.altevik.android.data.repository;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.api.source.TransactionApiDataSource;
import com.altevik.android.data.db.source.TransactionDbDataSource;
import com.altevik.android.data.entity.mapper.TransactionEntityDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionRepositoryImpl_Factory implements Factory<TransactionRepositoryImpl> {
  private final Provider<TransactionEntityDataMapper> mapperProvider;

  private final Provider<TransactionApiDataSource> apiDataSourceProvider;

  private final Provider<TransactionDbDataSource> dbDataSourceProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsManagerProvider;

  public TransactionRepositoryImpl_Factory(
      Provider<TransactionEntityDataMapper> mapperProvider,
      Provider<TransactionApiDataSource> apiDataSourceProvider,
      Provider<TransactionDbDataSource> dbDataSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsManagerProvider) {
    this.mapperProvider = mapperProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.dbDataSourceProvider = dbDataSourceProvider;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
  }

  @Override
  public TransactionRepositoryImpl get() {
    // Runs on every injection request and builds a fresh repository each time. Whether the
    // dependencies themselves are shared is left to each Provider's scope.
    return newInstance(mapperProvider.get(), apiDataSourceProvider.get(), dbDataSourceProvider.get(), sharedPrefsManagerProvider.get());
  }

  public static TransactionRepositoryImpl_Factory create(
      Provider<TransactionEntityDataMapper> mapperProvider,
      Provider<TransactionApiDataSource> apiDataSourceProvider,
      Provider<TransactionDbDataSource> dbDataSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsManagerProvider) {
    return new TransactionRepositoryImpl_Factory(mapperProvider, apiDataSourceProvider, dbDataSourceProvider, sharedPrefsManagerProvider);
  }

  /**
   * Takes ready-made dependencies and bypasses the providers, so a repository can be built outside
   * the graph. Its parameter order mirrors the repository constructor and the order used in get().
   */
  public static TransactionRepositoryImpl newInstance(TransactionEntityDataMapper mapper,
      TransactionApiDataSource apiDataSource, TransactionDbDataSource dbDataSource,
      SharedPrefsDataManager sharedPrefsManager) {
    return new TransactionRepositoryImpl(mapper, apiDataSource, dbDataSource, sharedPrefsManager);
  }
}
