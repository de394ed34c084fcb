/*
 * Supplies a DiscountCardService by passing a Retrofit builder, an OkHttpClient and a
 * GsonConverterFactory to NetworkModule.provideDiscountCardService. The inputs are kept as
 * providers and resolved only when get() runs. create() builds the factory from providers alone,
 * and the static method does the same work for callers that already hold the values.
 */
package com.altevik.android.data.api;

import com.altevik.android.data.api.service.DiscountCardService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideDiscountCardServiceFactory implements Factory<DiscountCardService> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public NetworkModule_ProvideDiscountCardServiceFactory(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the builder, client and converter providers are
   * asked in that order. Nothing is cached here, so each call reaches the module again.
   */
  @Override
  public DiscountCardService get() {
    return provideDiscountCardService(module, retrofitBuilderProvider.get(), okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static NetworkModule_ProvideDiscountCardServiceFactory create(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NetworkModule_ProvideDiscountCardServiceFactory(module, retrofitBuilderProvider, okHttpClientProvider, gsonConverterFactoryProvider);
  }

  public static DiscountCardService provideDiscountCardService(NetworkModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory) {
    // A null from the module raises a NullPointerException here, so callers never receive a null
    // service.
    return Preconditions.checkNotNullFromProvides(instance.provideDiscountCardService(retrofitBuilder, okHttpClient, gsonConverterFactory));
  }
}
