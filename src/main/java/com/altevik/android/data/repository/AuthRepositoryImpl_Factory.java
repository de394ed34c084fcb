/*
 * Dagger factory for AuthRepositoryImpl. The constructor stores nine providers. Each get() call
 * pulls one value from every provider and passes them, in a fixed order, to newInstance, which
 * calls the repository constructor. newInstance can also be called directly with dependencies that
 * are already resolved. Whether get() receives new or shared dependencies depends on how each
 * provider is scoped, not on this class.
 */
package com.altevik.android.data.repository;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.api.source.AuthApiDataSource;
import com.altevik.android.data.db.source.FishkaCardDbDataSource;
import com.altevik.android.data.db.source.TargetDbDataSource;
import com.altevik.android.data.db.source.UserDbDataSource;
import com.altevik.android.data.entity.mapper.AuthorizedDeviceEntityDataMapper;
import com.altevik.android.data.entity.mapper.TwoFactorEntityDataMapper;
import com.altevik.android.data.entity.mapper.TwoFactorResponseEntityDataMapper;
import com.altevik.android.data.entity.mapper.UserEntityDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  // The nine provider fields follow the repository constructor's parameter order, and get() reads
  // them in that same order.
  private final Provider<FishkaCardDbDataSource> fishkaDbDataSourceProvider;

  private final Provider<UserDbDataSource> localDataSourceProvider;

  private final Provider<TargetDbDataSource> targetDbDataSourceProvider;

  private final Provider<AuthApiDataSource> authApiDataSourceProvider;

  private final Provider<UserEntityDataMapper> userEntityDataMapperProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsManagerProvider;

  private final Provider<AuthorizedDeviceEntityDataMapper> authorizedDeviceEntityDataMapperProvider;

  private final Provider<TwoFactorEntityDataMapper> twoFactorEntityDataMapperProvider;

  private final Provider<TwoFactorResponseEntityDataMapper> twoFactorResponseEntityDataMapperProvider;

  // Providers are stored without null checks; a null provider fails only when get() calls it.
  public AuthRepositoryImpl_Factory(
      Provider<FishkaCardDbDataSource> fishkaDbDataSourceProvider,
      Provider<UserDbDataSource> localDataSourceProvider,
      Provider<TargetDbDataSource> targetDbDataSourceProvider,
      Provider<AuthApiDataSource> authApiDataSourceProvider,
      Provider<UserEntityDataMapper> userEntityDataMapperProvider,
      Provider<SharedPrefsDataManager> sharedPrefsManagerProvider,
      Provider<AuthorizedDeviceEntityDataMapper> authorizedDeviceEntityDataMapperProvider,
      Provider<TwoFactorEntityDataMapper> twoFactorEntityDataMapperProvider,
      Provider<TwoFactorResponseEntityDataMapper> twoFactorResponseEntityDataMapperProvider) {
    this.fishkaDbDataSourceProvider = fishkaDbDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.targetDbDataSourceProvider = targetDbDataSourceProvider;
    this.authApiDataSourceProvider = authApiDataSourceProvider;
    this.userEntityDataMapperProvider = userEntityDataMapperProvider;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    this.authorizedDeviceEntityDataMapperProvider = authorizedDeviceEntityDataMapperProvider;
    this.twoFactorEntityDataMapperProvider = twoFactorEntityDataMapperProvider;
    this.twoFactorResponseEntityDataMapperProvider = twoFactorResponseEntityDataMapperProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // Each get() call queries all nine providers left to right. If one throws, the providers after
    // it are not called and no repository is built.
    return newInstance(fishkaDbDataSourceProvider.get(), localDataSourceProvider.get(), targetDbDataSourceProvider.get(), authApiDataSourceProvider.get(), userEntityDataMapperProvider.get(), sharedPrefsManagerProvider.get(), authorizedDeviceEntityDataMapperProvider.get(), twoFactorEntityDataMapperProvider.get(), twoFactorResponseEntityDataMapperProvider.get());
  }

  // Returns a new factory on every call, unlike DefaultThrowableMapper_Factory, which shares one
  // instance because it has no dependencies.
  public static AuthRepositoryImpl_Factory create(
      Provider<FishkaCardDbDataSource> fishkaDbDataSourceProvider,
      Provider<UserDbDataSource> localDataSourceProvider,
      Provider<TargetDbDataSource> targetDbDataSourceProvider,
      Provider<AuthApiDataSource> authApiDataSourceProvider,
      Provider<UserEntityDataMapper> userEntityDataMapperProvider,
      Provider<SharedPrefsDataManager> sharedPrefsManagerProvider,
      Provider<AuthorizedDeviceEntityDataMapper> authorizedDeviceEntityDataMapperProvider,
      Provider<TwoFactorEntityDataMapper> twoFactorEntityDataMapperProvider,
      Provider<TwoFactorResponseEntityDataMapper> twoFactorResponseEntityDataMapperProvider) {
    return new AuthRepositoryImpl_Factory(fishkaDbDataSourceProvider, localDataSourceProvider, targetDbDataSourceProvider, authApiDataSourceProvider, userEntityDataMapperProvider, sharedPrefsManagerProvider, authorizedDeviceEntityDataMapperProvider, twoFactorEntityDataMapperProvider, twoFactorResponseEntityDataMapperProvider);
  }

  // All nine parameter types differ, so an order that no longer matches AuthRepositoryImpl's
  // constructor is a compile error rather than a silent swap of two arguments.
  public static AuthRepositoryImpl newInstance(FishkaCardDbDataSource fishkaDbDataSource,
      UserDbDataSource localDataSource, TargetDbDataSource targetDbDataSource,
      AuthApiDataSource authApiDataSource,
      UserEntityDataMapper userEntityDataMapper, SharedPrefsDataManager sharedPrefsManager,
      AuthorizedDeviceEntityDataMapper authorizedDeviceEntityDataMapper,
      TwoFactorEntityDataMapper twoFactorEntityDataMapper,
      TwoFactorResponseEntityDataMapper twoFactorResponseEntityDataMapper) {
    return new AuthRepositoryImpl(fishkaDbDataSource, localDataSource, targetDbDataSource, authApiDataSource, userEntityDataMapper, sharedPrefsManager, authorizedDeviceEntityDataMapper, twoFactorEntityDataMapper, twoFactorResponseEntityDataMapper);
  }
}
