/*
 * Builds PushRepositoryImpl instances for Dagger from three providers: preferences, the auth API
 * source and the version name. The constructor and create only store the providers; get resolves
 * the preferences and version name, then calls newInstance. Each get constructs a new repository.
 */
package com.altevik.android.data.repository;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.api.source.AuthApiDataSource;
import com.altevik.android.data.models.VersionName;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushRepositoryImpl_Factory implements Factory<PushRepositoryImpl> {
  /**
   * Resolved on every get, one instance per created repository.
   */
  private final Provider<SharedPrefsDataManager> sharedPrefsManagerProvider;

  private final Provider<AuthApiDataSource> authApiDataSourceProvider;

  private final Provider<VersionName> versionNameProvider;

  public PushRepositoryImpl_Factory(
      Provider<SharedPrefsDataManager> sharedPrefsManagerProvider,
      Provider<AuthApiDataSource> authApiDataSourceProvider,
      Provider<VersionName> versionNameProvider) {
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    this.authApiDataSourceProvider = authApiDataSourceProvider;
    this.versionNameProvider = versionNameProvider;
  }

  @Override
  public PushRepositoryImpl get() {
    // The auth API provider is passed through unresolved, matching the repository's Provider-typed
    // parameter, so the API source is obtained later, per request, rather than at creation.
    return newInstance(sharedPrefsManagerProvider.get(), authApiDataSourceProvider, versionNameProvider.get());
  }

  public static PushRepositoryImpl_Factory create(
      Provider<SharedPrefsDataManager> sharedPrefsManagerProvider,
      Provider<AuthApiDataSource> authApiDataSourceProvider,
      Provider<VersionName> versionNameProvider) {
    return new PushRepositoryImpl_Factory(sharedPrefsManagerProvider, authApiDataSourceProvider, versionNameProvider);
  }

  /**
   * Takes a Provider for the API source but plain values for the others, mirroring the repository
   * constructor's signature.
   */
  public static PushRepositoryImpl newInstance(SharedPrefsDataManager sharedPrefsManager,
      Provider<AuthApiDataSource> authApiDataSource, VersionName versionName) {
    return new PushRepositoryImpl(sharedPrefsManager, authApiDataSource, versionName);
  }
}
