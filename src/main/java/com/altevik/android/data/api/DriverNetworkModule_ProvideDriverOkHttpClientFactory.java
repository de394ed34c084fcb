/*
 * Hands DriverNetworkModule.provideDriverOkHttpClient to Dagger as a Factory for OkHttpClient. It
 * holds five providers: a VersionName, a SharedPrefsDataManager, a SignatureInterceptor, an
 * existing OkHttpClient and a String hostname. Each get() resolves all five in that order and
 * passes them, with the module, to the static provideDriverOkHttpClient, which calls the module
 * and rejects a null result.
 */
package com.altevik.android.data.api;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.api.interceptor.SignatureInterceptor;
import com.altevik.android.data.models.VersionName;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DriverNetworkModule_ProvideDriverOkHttpClientFactory implements Factory<OkHttpClient> {
  private final DriverNetworkModule module;

  private final Provider<VersionName> versionNameProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<SignatureInterceptor> signatureInterceptorProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> hostnameProvider;

  public DriverNetworkModule_ProvideDriverOkHttpClientFactory(DriverNetworkModule module,
      Provider<VersionName> versionNameProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<SignatureInterceptor> signatureInterceptorProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> hostnameProvider) {
    this.module = module;
    this.versionNameProvider = versionNameProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.signatureInterceptorProvider = signatureInterceptorProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.hostnameProvider = hostnameProvider;
  }

  @Override
  public OkHttpClient get() {
    // Resolution follows the parameter list: version name, prefs manager, signature interceptor,
    // incoming client, then hostname. If any provider throws, the call stops before the module is
    // reached.
    return provideDriverOkHttpClient(module, versionNameProvider.get(), sharedPrefsDataManagerProvider.get(), signatureInterceptorProvider.get(), okHttpClientProvider.get(), hostnameProvider.get());
  }

  public static DriverNetworkModule_ProvideDriverOkHttpClientFactory create(
      DriverNetworkModule module, Provider<VersionName> versionNameProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<SignatureInterceptor> signatureInterceptorProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> hostnameProvider) {
    // create() and the public constructor are equivalent; create() is the static entry point that
    // wiring code can call.
    return new DriverNetworkModule_ProvideDriverOkHttpClientFactory(module, versionNameProvider, sharedPrefsDataManagerProvider, signatureInterceptorProvider, okHttpClientProvider, hostnameProvider);
  }

  public static OkHttpClient provideDriverOkHttpClient(DriverNetworkModule instance,
      VersionName versionName, SharedPrefsDataManager sharedPrefsDataManager,
      SignatureInterceptor signatureInterceptor, OkHttpClient client, String hostname) {
    // The module receives the incoming client under the parameter name client. A null return from
    // the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDriverOkHttpClient(versionName, sharedPrefsDataManager, signatureInterceptor, client, hostname));
  }
}
