/*
 * Supplies ConfigureRepositoryImpl instances to Dagger from a shared-preferences manager provider
 * and a user database source provider. The providers are stored at construction and read only
 * inside get(). get() passes their values to newInstance, so it builds a fresh repository on each
 * call.
 */
package com.altevik.android.data.repository;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.db.source.UserDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigureRepositoryImpl_Factory implements Factory<ConfigureRepositoryImpl> {
  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<UserDbDataSource> userDbDataSourceProvider;

  public ConfigureRepositoryImpl_Factory(
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<UserDbDataSource> userDbDataSourceProvider) {
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.userDbDataSourceProvider = userDbDataSourceProvider;
  }

  @Override
  public ConfigureRepositoryImpl get() {
    // The preferences manager is fetched before the database source because Java evaluates
    // arguments left to right. Both are passed by position into newInstance.
    return newInstance(sharedPrefsDataManagerProvider.get(), userDbDataSourceProvider.get());
  }

  public static ConfigureRepositoryImpl_Factory create(
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<UserDbDataSource> userDbDataSourceProvider) {
    return new ConfigureRepositoryImpl_Factory(sharedPrefsDataManagerProvider, userDbDataSourceProvider);
  }

  public static ConfigureRepositoryImpl newInstance(
      SharedPrefsDataManager sharedPrefsDataManager, UserDbDataSource userDbDataSource) {
    return new ConfigureRepositoryImpl(sharedPrefsDataManager, userDbDataSource);
  }
}
