/*
 * Dagger factory that supplies the pay-link base URL string. Each get() pulls a
 * SharedPrefsDataManager from its provider and passes it to NetworkModule.providePayLinkBaseUrl
 * through the static helper. Nothing is cached here, so every get() repeats the module call, and
 * the static create and helper methods let callers build the factory or compute the value
 * directly.
 */
package com.altevik.android.data.api;

import com.altevik.android.common.prefs.SharedPrefsDataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidePayLinkBaseUrlFactory implements Factory<String> {
  private final NetworkModule module;

  // This provider is resolved on each get() rather than once at construction.
  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  public NetworkModule_ProvidePayLinkBaseUrlFactory(NetworkModule module,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider) {
    this.module = module;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
  }

  @Override
  public String get() {
    return providePayLinkBaseUrl(module, sharedPrefsDataManagerProvider.get());
  }

  public static NetworkModule_ProvidePayLinkBaseUrlFactory create(NetworkModule module,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider) {
    return new NetworkModule_ProvidePayLinkBaseUrlFactory(module, sharedPrefsDataManagerProvider);
  }

  public static String providePayLinkBaseUrl(NetworkModule instance,
      SharedPrefsDataManager sharedPrefsDataManager) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // consumers never receive a null URL.
    return Preconditions.checkNotNullFromProvides(instance.providePayLinkBaseUrl(sharedPrefsDataManager));
  }
}
