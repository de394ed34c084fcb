/*
 * Dagger factory for AuthV2RepositoryImpl that keeps six providers from its constructor. Each
 * get() call pulls one value from each provider and builds a repository through newInstance.
 * create() builds a new factory around the given providers. The remote source comes first and the
 * card data source last, an order that differs from AuthRepositoryImpl_Factory.
 */
package com.altevik.android.data.repository;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.api.sorce_kt.AuthV2RemoteSource;
import com.altevik.android.data.db.source.FishkaCardDbDataSource;
import com.altevik.android.data.db.source.TargetDbDataSource;
import com.altevik.android.data.db.source.UserDbDataSource;
import com.altevik.android.data.entity.mapper.UserEntityDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AuthV2RepositoryImpl_Factory implements Factory<AuthV2RepositoryImpl> {
  // The provider fields match the repository constructor's parameter order, remote source first.
  private final Provider<AuthV2RemoteSource> authRemoteSourceProvider;

  private final Provider<UserEntityDataMapper> userEntityDataMapperProvider;

  private final Provider<UserDbDataSource> dbDataSourceProvider;

  private final Provider<TargetDbDataSource> targetDbDataSourceProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsManagerProvider;

  private final Provider<FishkaCardDbDataSource> fishkaCardDbDataSourceProvider;

  public AuthV2RepositoryImpl_Factory(Provider<AuthV2RemoteSource> authRemoteSourceProvider,
      Provider<UserEntityDataMapper> userEntityDataMapperProvider,
      Provider<UserDbDataSource> dbDataSourceProvider,
      Provider<TargetDbDataSource> targetDbDataSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsManagerProvider,
      Provider<FishkaCardDbDataSource> fishkaCardDbDataSourceProvider) {
    this.authRemoteSourceProvider = authRemoteSourceProvider;
    this.userEntityDataMapperProvider = userEntityDataMapperProvider;
    this.dbDataSourceProvider = dbDataSourceProvider;
    this.targetDbDataSourceProvider = targetDbDataSourceProvider;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    this.fishkaCardDbDataSourceProvider = fishkaCardDbDataSourceProvider;
  }

  @Override
  public AuthV2RepositoryImpl get() {
    // Providers are called left to right on every get() call. An exception from any of them stops
    // construction before the later providers run.
    return newInstance(authRemoteSourceProvider.get(), userEntityDataMapperProvider.get(), dbDataSourceProvider.get(), targetDbDataSourceProvider.get(), sharedPrefsManagerProvider.get(), fishkaCardDbDataSourceProvider.get());
  }

  public static AuthV2RepositoryImpl_Factory create(
      Provider<AuthV2RemoteSource> authRemoteSourceProvider,
      Provider<UserEntityDataMapper> userEntityDataMapperProvider,
      Provider<UserDbDataSource> dbDataSourceProvider,
      Provider<TargetDbDataSource> targetDbDataSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsManagerProvider,
      Provider<FishkaCardDbDataSource> fishkaCardDbDataSourceProvider) {
    return new AuthV2RepositoryImpl_Factory(authRemoteSourceProvider, userEntityDataMapperProvider, dbDataSourceProvider, targetDbDataSourceProvider, sharedPrefsManagerProvider, fishkaCardDbDataSourceProvider);
  }

  // The six parameter types are all distinct, so a change to AuthV2RepositoryImpl's constructor
  // order shows up as a compile error here rather than as swapped dependencies.
  public static AuthV2RepositoryImpl newInstance(AuthV2RemoteSource authRemoteSource,
      UserEntityDataMapper userEntityDataMapper, UserDbDataSource dbDataSource,
      TargetDbDataSource targetDbDataSource, SharedPrefsDataManager sharedPrefsManager,
      FishkaCardDbDataSource fishkaCardDbDataSource) {
    return new AuthV2RepositoryImpl(authRemoteSource, userEntityDataMapper, dbDataSource, targetDbDataSource, sharedPrefsManager, fishkaCardDbDataSource);
  }
}
