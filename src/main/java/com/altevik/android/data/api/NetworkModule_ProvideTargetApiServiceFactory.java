/*
 * Supplies a TargetService from NetworkModule.provideTargetApiService, which takes a
 * Retrofit.Builder, an OkHttpClient and a GsonConverterFactory. The static create and the
 * constructor fix the module and the three providers. get() resolves the providers each time, in
 * that order, and passes the results to the static provideTargetApiService.
 */
package com.altevik.android.data.api;

import com.altevik.android.data.api.service.TargetService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideTargetApiServiceFactory
    implements Factory<TargetService> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Resolved on every get() together with the builder and client providers. The converter factory
   * is passed straight to the module.
   */
  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public NetworkModule_ProvideTargetApiServiceFactory(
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
  public TargetService get() {
    // Nothing is cached, so each call reaches the module, and repeated get() calls yield whatever
    // the module builds each time.
    return provideTargetApiService(
        module,
        retrofitBuilderProvider.get(),
        okHttpClientProvider.get(),
        gsonConverterFactoryProvider.get());
  }

  public static NetworkModule_ProvideTargetApiServiceFactory create(
      NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NetworkModule_ProvideTargetApiServiceFactory(
        module, retrofitBuilderProvider, okHttpClientProvider, gsonConverterFactoryProvider);
  }

  /**
   * Checks the module's result and throws NullPointerException if it is null, so callers never
   * receive a null TargetService.
   */
  public static TargetService provideTargetApiService(
      NetworkModule module,
      Retrofit.Builder builder,
      OkHttpClient client,
      GsonConverterFactory factory) {
    return Preconditions.checkNotNullFromProvides(
        module.provideTargetApiService(builder, client, factory));
  }
}
