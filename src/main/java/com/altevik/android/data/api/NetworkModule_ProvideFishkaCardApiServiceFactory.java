/*
 * Supplies a FishkaCardService by handing a Retrofit builder, an OkHttpClient and a
 * GsonConverterFactory to NetworkModule.provideFishkaCardApiService. Which OkHttpClient arrives
 * depends on the provider bound at construction, and the factory only forwards what that provider
 * yields.
 */
package com.altevik.android.data.api;

import com.altevik.android.data.api.service.FishkaCardService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideFishkaCardApiServiceFactory implements Factory<FishkaCardService> {
  /**
   * Module instance that performs the actual construction.
   */
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public NetworkModule_ProvideFishkaCardApiServiceFactory(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  /**
   * Resolves the builder, client and converter in that order on every call. It asks the module
   * again each time, since no result is stored.
   */
  @Override
  public FishkaCardService get() {
    return provideFishkaCardApiService(module, retrofitBuilderProvider.get(), okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static NetworkModule_ProvideFishkaCardApiServiceFactory create(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NetworkModule_ProvideFishkaCardApiServiceFactory(module, retrofitBuilderProvider, okHttpClientProvider, gsonConverterFactoryProvider);
  }

  /**
   * Static entry point for callers that hold ready values. A null from the module becomes a
   * NullPointerException instead of a null service.
   */
  public static FishkaCardService provideFishkaCardApiService(NetworkModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideFishkaCardApiService(retrofitBuilder, okHttpClient, gsonConverterFactory));
  }
}
