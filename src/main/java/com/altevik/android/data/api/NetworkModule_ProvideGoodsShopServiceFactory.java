/*
 * Supplies a GoodsShopService by passing a Retrofit builder, an OkHttpClient and a
 * GsonConverterFactory to NetworkModule.provideGoodsShopService. The factory stores providers
 * rather than values, so the three inputs are looked up fresh each time get() runs.
 */
package com.altevik.android.data.api;

import com.altevik.android.data.api.service.GoodsShopService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideGoodsShopServiceFactory implements Factory<GoodsShopService> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public NetworkModule_ProvideGoodsShopServiceFactory(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  /**
   * Resolves the builder, client and converter left to right, then delegates. No result is cached,
   * so each call asks the module again.
   */
  @Override
  public GoodsShopService get() {
    return provideGoodsShopService(module, retrofitBuilderProvider.get(), okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor. It takes providers only, so no input is resolved here.
   */
  public static NetworkModule_ProvideGoodsShopServiceFactory create(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NetworkModule_ProvideGoodsShopServiceFactory(module, retrofitBuilderProvider, okHttpClientProvider, gsonConverterFactoryProvider);
  }

  /**
   * Rejects a null module result with a NullPointerException, so a returned GoodsShopService is
   * never null.
   */
  public static GoodsShopService provideGoodsShopService(NetworkModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoodsShopService(retrofitBuilder, okHttpClient, gsonConverterFactory));
  }
}
