/*
 * Builds an OkHttpClient through NetworkModule.provideFishkaOkHttpClient from five inputs: a
 * VersionName, the SharedPrefsDataManager, an existing OkHttpClient, a host name string and an SSL
 * pinning flag. All inputs are resolved from their providers at get() time, so a changed binding
 * takes effect on the next call. The base client is itself injected, so this factory needs another
 * OkHttpClient binding to be available.
 */
package com.altevik.android.data.api;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.models.VersionName;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideFishkaOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<VersionName> versionNameProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> hostnameProvider;

  /**
   * Yields a boxed Boolean that get() passes to a primitive boolean parameter. A null from this
   * provider would throw a NullPointerException on unboxing.
   */
  private final Provider<Boolean> pinSslProvider;

  public NetworkModule_ProvideFishkaOkHttpClientFactory(NetworkModule module,
      Provider<VersionName> versionNameProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> hostnameProvider,
      Provider<Boolean> pinSslProvider) {
    this.module = module;
    this.versionNameProvider = versionNameProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.hostnameProvider = hostnameProvider;
    this.pinSslProvider = pinSslProvider;
  }

  /**
   * Providers are queried in argument order: version name, prefs, base client, host name, then the
   * pinning flag.
   */
  @Override
  public OkHttpClient get() {
    return provideFishkaOkHttpClient(module, versionNameProvider.get(), sharedPrefsDataManagerProvider.get(), okHttpClientProvider.get(), hostnameProvider.get(), pinSslProvider.get());
  }

  public static NetworkModule_ProvideFishkaOkHttpClientFactory create(NetworkModule module,
      Provider<VersionName> versionNameProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> hostnameProvider,
      Provider<Boolean> pinSslProvider) {
    return new NetworkModule_ProvideFishkaOkHttpClientFactory(module, versionNameProvider, sharedPrefsDataManagerProvider, okHttpClientProvider, hostnameProvider, pinSslProvider);
  }

  public static OkHttpClient provideFishkaOkHttpClient(NetworkModule instance,
      VersionName versionName, SharedPrefsDataManager sharedPrefsDataManager,
      OkHttpClient client, String hostname, boolean pinSslEnabled) {
    // A null client from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFishkaOkHttpClient(versionName, sharedPrefsDataManager, client, hostname, pinSslEnabled));
  }
}
