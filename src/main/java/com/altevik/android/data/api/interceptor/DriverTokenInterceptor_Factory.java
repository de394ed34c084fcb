/*
 * Dagger factory that builds a DriverTokenInterceptor from a SharedPrefsDataManager and two
 * strings, a version name and a platform. get resolves all three providers and passes the values
 * to newInstance, so each get call builds a new interceptor.
 */
package com.altevik.android.data.api.interceptor;

import com.altevik.android.common.prefs.SharedPrefsDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverTokenInterceptor_Factory implements Factory<DriverTokenInterceptor> {
  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  /**
   * Both string providers share the type Provider<String>, so only their position tells them
   * apart; swapping them would still compile.
   */
  private final Provider<String> versionNameProvider;

  private final Provider<String> platformProvider;

  public DriverTokenInterceptor_Factory(
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<String> versionNameProvider,
      Provider<String> platformProvider) {
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.versionNameProvider = versionNameProvider;
    this.platformProvider = platformProvider;
  }

  @Override
  public DriverTokenInterceptor get() {
    // Provider values go in the interceptor constructor's order: prefs, version name, platform.
    return newInstance(sharedPrefsDataManagerProvider.get(), versionNameProvider.get(), platformProvider.get());
  }

  public static DriverTokenInterceptor_Factory create(
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<String> versionNameProvider,
      Provider<String> platformProvider) {
    return new DriverTokenInterceptor_Factory(sharedPrefsDataManagerProvider, versionNameProvider, platformProvider);
  }

  /**
   * Static entry point that builds the interceptor directly from plain values, with no providers
   * involved.
   */
  public static DriverTokenInterceptor newInstance(SharedPrefsDataManager sharedPrefsDataManager,
      String versionName, String platform) {
    return new DriverTokenInterceptor(sharedPrefsDataManager, versionName, platform);
  }
}
