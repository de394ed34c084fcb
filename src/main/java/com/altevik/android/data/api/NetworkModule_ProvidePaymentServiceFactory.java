/*
 * Supplies a PaymentService by passing a Retrofit builder, an OkHttpClient and a
 * GsonConverterFactory to NetworkModule.providePaymentService. The factory holds providers, not
 * values, so each get() resolves all three anew before delegating.
 */
package com.altevik.android.data.api;

import com.altevik.android.data.api.service.PaymentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvidePaymentServiceFactory implements Factory<PaymentService> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public NetworkModule_ProvidePaymentServiceFactory(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  /**
   * Argument order fixes the lookup order: builder, client, then converter. With no caching here,
   * repeated calls reach the module again.
   */
  @Override
  public PaymentService get() {
    return providePaymentService(module, retrofitBuilderProvider.get(), okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  /**
   * Equivalent to the constructor, and resolves nothing.
   */
  public static NetworkModule_ProvidePaymentServiceFactory create(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NetworkModule_ProvidePaymentServiceFactory(module, retrofitBuilderProvider, okHttpClientProvider, gsonConverterFactoryProvider);
  }

  /**
   * Static route for callers with ready values. A null from the module is rejected with a
   * NullPointerException, so callers never see a null PaymentService.
   */
  public static PaymentService providePaymentService(NetworkModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentService(retrofitBuilder, okHttpClient, gsonConverterFactory));
  }
}
