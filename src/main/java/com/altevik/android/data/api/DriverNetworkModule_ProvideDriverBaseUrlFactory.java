/*
 * Exposes DriverNetworkModule.provideDriverBaseUrl to Dagger as a Factory of String, using a
 * SharedPrefsDataManager provider. Each get() fetches the prefs manager and lets the module
 * produce the URL string from it via the static provideDriverBaseUrl.
 */
package com.altevik.android.data.api;

import com.altevik.android.common.prefs.SharedPrefsDataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriverNetworkModule_ProvideDriverBaseUrlFactory implements Factory<String> {
  private final DriverNetworkModule module;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  public DriverNetworkModule_ProvideDriverBaseUrlFactory(DriverNetworkModule module,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider) {
    this.module = module;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
  }

  @Override
  public String get() {
    // The string is requested from the module again on every call; nothing is cached here.
    return provideDriverBaseUrl(module, sharedPrefsDataManagerProvider.get());
  }

  public static DriverNetworkModule_ProvideDriverBaseUrlFactory create(DriverNetworkModule module,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider) {
    return new DriverNetworkModule_ProvideDriverBaseUrlFactory(module, sharedPrefsDataManagerProvider);
  }

  public static String provideDriverBaseUrl(DriverNetworkModule instance,
      SharedPrefsDataManager sharedPrefsDataManager) {
    // A null URL from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDriverBaseUrl(sharedPrefsDataManager));
  }
}
