/*
 * Supplies AuthService through Dagger's Factory interface. On each get it takes a builder and a
 * client from their providers and calls NetworkModule.provideAuthApiService, which registers the
 * UserEntity deserializer and creates the service. The static helper does the same with ready
 * instances and throws NullPointerException on a null result.
 */
package com.altevik.android.data.api;

import com.altevik.android.data.api.service.AuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAuthApiServiceFactory implements Factory<AuthService> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideAuthApiServiceFactory(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AuthService get() {
    // A fresh builder and client are requested from the providers on each call; this factory holds
    // no result between calls.
    return provideAuthApiService(module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideAuthApiServiceFactory create(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideAuthApiServiceFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  public static AuthService provideAuthApiService(NetworkModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthApiService(retrofitBuilder, okHttpClient));
  }
}
