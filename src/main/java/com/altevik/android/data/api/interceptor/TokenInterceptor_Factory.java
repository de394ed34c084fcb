/*
 * Dagger factory for TokenInterceptor, taking the same inputs as the driver variant: a
 * SharedPrefsDataManager plus version-name and platform strings. The providers are stored when the
 * factory is created and read only inside get, so each request for an interceptor yields a new
 * instance.
 */
package com.altevik.android.data.api.interceptor;

import com.altevik.android.common.prefs.SharedPrefsDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenInterceptor_Factory implements Factory<TokenInterceptor> {
  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  /**
   * This provider and platformProvider have the same type; the compiler will not catch them being
   * passed in the wrong order.
   */
  private final Provider<String> versionNameProvider;

  private final Provider<String> platformProvider;

  public TokenInterceptor_Factory(
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<String> versionNameProvider,
      Provider<String> platformProvider) {
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.versionNameProvider = versionNameProvider;
    this.platformProvider = platformProvider;
  }

  @Override
  public TokenInterceptor get() {
    // Arguments follow the TokenInterceptor constructor's order; swapping the two strings would
    // still compile.
    return newInstance(sharedPrefsDataManagerProvider.get(), versionNameProvider.get(), platformProvider.get());
  }

  public static TokenInterceptor_Factory create(
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<String> versionNameProvider,
      Provider<String> platformProvider) {
    return new TokenInterceptor_Factory(sharedPrefsDataManagerProvider, versionNameProvider, platformProvider);
  }

  /**
   * Used by get and also callable with ready values, skipping the providers.
   */
  public static TokenInterceptor newInstance(SharedPrefsDataManager sharedPrefsDataManager,
      String versionName, String platform) {
    return new TokenInterceptor(sharedPrefsDataManager, versionName, platform);
  }
}
