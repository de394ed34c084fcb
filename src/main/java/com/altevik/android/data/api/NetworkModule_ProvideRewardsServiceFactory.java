/*
 * Supplies a RewardService by passing a Retrofit.Builder, an OkHttpClient and a
 * GsonConverterFactory to NetworkModule.provideRewardsService. get() resolves the three providers
 * on every call and hands them to the static provideRewardsService, which guards against a null
 * result. The class holds no state beyond the module and the providers fixed at construction.
 */
package com.altevik.android.data.api;

import com.altevik.android.data.api.service.RewardService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideRewardsServiceFactory implements Factory<RewardService> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  /**
   * Only stores references. Resolving them is deferred to get(), so the object graph can be wired
   * before any client or builder exists.
   */
  public NetworkModule_ProvideRewardsServiceFactory(
      NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public RewardService get() {
    // Arguments resolve left to right: builder, then client, then converter factory. An exception
    // from any provider stops get() before the module is called.
    return provideRewardsService(
        module,
        retrofitBuilderProvider.get(),
        okHttpClientProvider.get(),
        gsonConverterFactoryProvider.get());
  }

  public static NetworkModule_ProvideRewardsServiceFactory create(
      NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NetworkModule_ProvideRewardsServiceFactory(
        module, retrofitBuilderProvider, okHttpClientProvider, gsonConverterFactoryProvider);
  }

  /**
   * Can be called directly with ready instances, bypassing the providers. A null from the module
   * raises NullPointerException.
   */
  public static RewardService provideRewardsService(
      NetworkModule module,
      Retrofit.Builder builder,
      OkHttpClient client,
      GsonConverterFactory factory) {
    return Preconditions.checkNotNullFromProvides(
        module.provideRewardsService(builder, client, factory));
  }
}
