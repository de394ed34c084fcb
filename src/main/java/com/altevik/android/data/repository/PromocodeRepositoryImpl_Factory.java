/*
 * Builds PromocodeRepositoryImpl instances for dependency injection from four providers: the
 * entity mapper, the API source, the database source and the shared preferences manager. The
 * constructor only stores the providers. They are resolved when get() runs, so each call makes a
 * new repository from whatever the providers return at that moment. create() wraps providers in a
 * new factory, and newInstance() builds a repository directly from dependencies that are already
 * resolved.
 */
package com.altevik.android.data.repository;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.api.source.PromocodeApiDataSource;
import com.altevik.android.data.db.source.PromocodeDbDataSource;
import com.altevik.android.data.entity.mapper.PromocodeEntityDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link PromocodeRepositoryImpl}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromocodeRepositoryImpl_Factory implements Factory<PromocodeRepositoryImpl> {
  private final Provider<PromocodeEntityDataMapper> mapperProvider;

  private final Provider<PromocodeApiDataSource> apiDataSourceProvider;

  private final Provider<PromocodeDbDataSource> dbDataSourceProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsManagerProvider;

  public PromocodeRepositoryImpl_Factory(Provider<PromocodeEntityDataMapper> mapperProvider,
      Provider<PromocodeApiDataSource> apiDataSourceProvider,
      Provider<PromocodeDbDataSource> dbDataSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsManagerProvider) {
    // No provider is called during construction, so building the factory creates none of the data
    // sources or the mapper.
    this.mapperProvider = mapperProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.dbDataSourceProvider = dbDataSourceProvider;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
  }

  @Override
  public PromocodeRepositoryImpl get() {
    // Providers are resolved left to right, once each per call. If any of them throws, the
    // repository is not constructed.
    return newInstance(mapperProvider.get(), apiDataSourceProvider.get(), dbDataSourceProvider.get(), sharedPrefsManagerProvider.get());
  }

  public static PromocodeRepositoryImpl_Factory create(
      Provider<PromocodeEntityDataMapper> mapperProvider,
      Provider<PromocodeApiDataSource> apiDataSourceProvider,
      Provider<PromocodeDbDataSource> dbDataSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsManagerProvider) {
    return new PromocodeRepositoryImpl_Factory(mapperProvider, apiDataSourceProvider, dbDataSourceProvider, sharedPrefsManagerProvider);
  }

  public static PromocodeRepositoryImpl newInstance(
      PromocodeEntityDataMapper mapper, PromocodeApiDataSource apiDataSource,
      PromocodeDbDataSource dbDataSource, SharedPrefsDataManager sharedPrefsManager) {
    // Arguments go in the repository constructor's order: mapper, API source, database source,
    // preferences. All four types differ, so a misordered call fails to compile instead of
    // miswiring.
    return new PromocodeRepositoryImpl(mapper, apiDataSource, dbDataSource, sharedPrefsManager);
  }
}
