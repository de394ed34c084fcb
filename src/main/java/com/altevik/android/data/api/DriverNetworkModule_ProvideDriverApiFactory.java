/*
 * Turns DriverNetworkModule.provideDriverApi into a Dagger Factory for OkkoDriverApi. The module
 * and the Retrofit.Builder and OkHttpClient providers are stored once. Every get() pulls values
 * from both providers and routes them through the static provideDriverApi.
 */
package com.altevik.android.data.api;

import com.altevik.android.data.api.servise_kt.OkkoDriverApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DriverNetworkModule_ProvideDriverApiFactory implements Factory<OkkoDriverApi> {
  private final DriverNetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public DriverNetworkModule_ProvideDriverApiFactory(DriverNetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public OkkoDriverApi get() {
    // The builder is resolved before the client. The static method can also be called directly
    // with ready values, which bypasses the providers.
    return provideDriverApi(module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static DriverNetworkModule_ProvideDriverApiFactory create(DriverNetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new DriverNetworkModule_ProvideDriverApiFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  public static OkkoDriverApi provideDriverApi(DriverNetworkModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideDriverApi(retrofitBuilder, okHttpClient));
  }
}
