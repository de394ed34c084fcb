/*
 * Supplies an OffersService from NetworkModule.provideOffersService, which takes only a Retrofit
 * builder and an OkHttpClient, with no converter factory passed in. Both come from providers
 * resolved when get() runs.
 */
package com.altevik.android.data.api;

import com.altevik.android.data.api.service.OffersService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideOffersServiceFactory implements Factory<OffersService> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideOffersServiceFactory(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Resolves the builder, then the client, and calls the module each time, as this class stores no
   * service.
   */
  @Override
  public OffersService get() {
    return provideOffersService(module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  /**
   * Stores the providers only; nothing is resolved until get().
   */
  public static NetworkModule_ProvideOffersServiceFactory create(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideOffersServiceFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  /**
   * A null service from the module triggers a NullPointerException rather than being returned.
   */
  public static OffersService provideOffersService(NetworkModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideOffersService(retrofitBuilder, okHttpClient));
  }
}
