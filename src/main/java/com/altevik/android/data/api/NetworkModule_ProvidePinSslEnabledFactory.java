/*
 * Produces a boolean from NetworkModule.providePinSslEnabled, which is given the
 * SharedPrefsDataManager, and exposes it as a Boolean. The prefs are resolved on each get(), so
 * the value is computed anew every time rather than fixed once.
 */
package com.altevik.android.data.api;

import com.altevik.android.common.prefs.SharedPrefsDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkModule_ProvidePinSslEnabledFactory implements Factory<Boolean> {
  private final NetworkModule module;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  public NetworkModule_ProvidePinSslEnabledFactory(NetworkModule module,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider) {
    this.module = module;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
  }

  /**
   * The primitive result is autoboxed to Boolean here.
   */
  @Override
  public Boolean get() {
    return providePinSslEnabled(module, sharedPrefsDataManagerProvider.get());
  }

  public static NetworkModule_ProvidePinSslEnabledFactory create(NetworkModule module,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider) {
    return new NetworkModule_ProvidePinSslEnabledFactory(module, sharedPrefsDataManagerProvider);
  }

  /**
   * Unlike the object-returning factories, this one has no null check, because the module returns
   * a primitive boolean, which cannot be null.
   */
  public static boolean providePinSslEnabled(NetworkModule instance,
      SharedPrefsDataManager sharedPrefsDataManager) {
    return instance.providePinSslEnabled(sharedPrefsDataManager);
  }
}
