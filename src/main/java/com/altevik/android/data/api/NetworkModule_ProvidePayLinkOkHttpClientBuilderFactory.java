/*
 * Dagger factory that supplies the OkHttpClient for pay-link calls. get() resolves a base
 * OkHttpClient and a hostname string from its two providers, in that order, and passes both to
 * NetworkModule.providePayLinkOkHttpClientBuilder. The result is an OkHttpClient rather than a
 * builder, and nothing is cached, so each get() calls the module method again.
 */
package com.altevik.android.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidePayLinkOkHttpClientBuilderFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  // Delivers the hostname that the module method receives as payLinkHostname.
  private final Provider<String> payLinkHostnameProvider;

  public NetworkModule_ProvidePayLinkOkHttpClientBuilderFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> payLinkHostnameProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.payLinkHostnameProvider = payLinkHostnameProvider;
  }

  @Override
  public OkHttpClient get() {
    return providePayLinkOkHttpClientBuilder(module, okHttpClientProvider.get(), payLinkHostnameProvider.get());
  }

  public static NetworkModule_ProvidePayLinkOkHttpClientBuilderFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> payLinkHostnameProvider) {
    return new NetworkModule_ProvidePayLinkOkHttpClientBuilderFactory(module, okHttpClientProvider, payLinkHostnameProvider);
  }

  public static OkHttpClient providePayLinkOkHttpClientBuilder(NetworkModule instance,
      OkHttpClient okHttpClient, String payLinkHostname) {
    // A null return from the module method is rejected here with NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePayLinkOkHttpClientBuilder(okHttpClient, payLinkHostname));
  }
}
