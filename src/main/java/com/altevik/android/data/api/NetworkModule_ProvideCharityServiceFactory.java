/*
 * Supplies CharityService through Dagger's Factory interface. Each get takes a Retrofit.Builder
 * and an OkHttpClient from their providers and calls NetworkModule.provideCharityService, which
 * registers the CharityEntity deserializer and creates the service. The static helper accepts
 * ready instances, and it throws NullPointerException if the module returns null.
 */
package com.altevik.android.data.api;

import com.altevik.android.data.api.service.CharityService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideCharityServiceFactory implements Factory<CharityService> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideCharityServiceFactory(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public CharityService get() {
    // Nothing is cached here, so repeated get calls build separate service proxies.
    return provideCharityService(module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideCharityServiceFactory create(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideCharityServiceFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  public static CharityService provideCharityService(NetworkModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideCharityService(retrofitBuilder, okHttpClient));
  }
}
