/*
 * Supplies the base URL string through Dagger's Factory interface by reading
 * SharedPrefsDataManager through NetworkModule.provideBaseUrl. Each get asks the provider for the
 * manager and reads the stored default URL again, so a later change in prefs shows up on the next
 * call.
 */
package com.altevik.android.data.api;

import com.altevik.android.common.prefs.SharedPrefsDataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideBaseUrlFactory implements Factory<String> {
  private final NetworkModule module;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  public NetworkModule_ProvideBaseUrlFactory(NetworkModule module,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider) {
    this.module = module;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
  }

  @Override
  public String get() {
    return provideBaseUrl(module, sharedPrefsDataManagerProvider.get());
  }

  public static NetworkModule_ProvideBaseUrlFactory create(NetworkModule module,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider) {
    return new NetworkModule_ProvideBaseUrlFactory(module, sharedPrefsDataManagerProvider);
  }

  public static String provideBaseUrl(NetworkModule instance,
      SharedPrefsDataManager sharedPrefsDataManager) {
    // Throws NullPointerException when the prefs hold no URL, so a null never reaches Retrofit or
    // the hostname check.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl(sharedPrefsDataManager));
  }
}
