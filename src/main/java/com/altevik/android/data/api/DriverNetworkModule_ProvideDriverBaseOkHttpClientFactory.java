/*
 * Wraps DriverNetworkModule.provideDriverBaseOkHttpClient as a Dagger Factory for OkHttpClient.
 * Besides the module, it takes only an HttpLoggingInterceptor provider. Each get() fetches the
 * interceptor and passes it through the static provideDriverBaseOkHttpClient, which calls the
 * module.
 */
package com.altevik.android.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class DriverNetworkModule_ProvideDriverBaseOkHttpClientFactory implements Factory<OkHttpClient> {
  private final DriverNetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public DriverNetworkModule_ProvideDriverBaseOkHttpClientFactory(DriverNetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // No client is cached here, so each call asks the module for a client again.
    return provideDriverBaseOkHttpClient(module, loggingInterceptorProvider.get());
  }

  public static DriverNetworkModule_ProvideDriverBaseOkHttpClientFactory create(
      DriverNetworkModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new DriverNetworkModule_ProvideDriverBaseOkHttpClientFactory(module, loggingInterceptorProvider);
  }

  public static OkHttpClient provideDriverBaseOkHttpClient(DriverNetworkModule instance,
      HttpLoggingInterceptor loggingInterceptor) {
    // Throws NullPointerException if the module returns null rather than a client.
    return Preconditions.checkNotNullFromProvides(instance.provideDriverBaseOkHttpClient(loggingInterceptor));
  }
}
