/*
 * Supplies a FuelCouponsPaymentService from NetworkModule.provideFuelCouponsPaymentService, which
 * takes a Retrofit builder and an OkHttpClient but no converter factory. The two providers are
 * resolved at get() time, the builder before the client.
 */
package com.altevik.android.data.api;

import com.altevik.android.data.api.service.FuelCouponsPaymentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideFuelCouponsPaymentServiceFactory implements Factory<FuelCouponsPaymentService> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideFuelCouponsPaymentServiceFactory(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Holds no instance, so every call runs the module method again and may return a new service.
   */
  @Override
  public FuelCouponsPaymentService get() {
    return provideFuelCouponsPaymentService(module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  /**
   * Only stores the module and the providers; nothing is resolved until get().
   */
  public static NetworkModule_ProvideFuelCouponsPaymentServiceFactory create(
      NetworkModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideFuelCouponsPaymentServiceFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  public static FuelCouponsPaymentService provideFuelCouponsPaymentService(NetworkModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    // A null from the module surfaces as a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFuelCouponsPaymentService(retrofitBuilder, okHttpClient));
  }
}
