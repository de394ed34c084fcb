/*
 * Dagger factory that builds a SignatureInterceptor from a SharedPrefsDataManager. create wraps a
 * provider into a factory, and get() pulls a manager from that provider and hands it to
 * newInstance.
 */
package com.altevik.android.data.api.interceptor;

import com.altevik.android.common.prefs.SharedPrefsDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignatureInterceptor_Factory implements Factory<SignatureInterceptor> {
  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  public SignatureInterceptor_Factory(
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider) {
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
  }

  @Override
  public SignatureInterceptor get() {
    // Each call asks the provider again and returns a new interceptor. Whether the manager
    // instance is shared depends on the provider.
    return newInstance(sharedPrefsDataManagerProvider.get());
  }

  public static SignatureInterceptor_Factory create(
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider) {
    return new SignatureInterceptor_Factory(sharedPrefsDataManagerProvider);
  }

  /**
   * Builds the interceptor directly when a manager is already at hand.
   */
  public static SignatureInterceptor newInstance(SharedPrefsDataManager sharedPrefsDataManager) {
    return new SignatureInterceptor(sharedPrefsDataManager);
  }
}
