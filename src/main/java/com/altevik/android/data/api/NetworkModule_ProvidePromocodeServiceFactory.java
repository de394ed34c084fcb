/*
 * Dagger factory that yields a PromocodesService from NetworkModule. Each get() pulls a value from
 * each of its three providers and hands them, with the module, to providePromocodeService. That
 * method calls the module's provider method and rejects a null result. Nothing is cached in this
 * class, so any reuse of the service depends on how the factory is scoped by its caller.
 */
package com.altevik.android.data.api;

import com.altevik.android.data.api.service.PromocodesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvidePromocodeServiceFactory implements Factory<PromocodesService> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public NetworkModule_ProvidePromocodeServiceFactory(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public PromocodesService get() {
    // Providers are read in the order builder, client, converter, and every call to get() repeats
    // the whole provision rather than returning an earlier result.
    return providePromocodeService(module, retrofitBuilderProvider.get(), okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  /**
   * create only stores the module and providers; no provider is resolved until get() runs.
   */
  public static NetworkModule_ProvidePromocodeServiceFactory create(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NetworkModule_ProvidePromocodeServiceFactory(module, retrofitBuilderProvider, okHttpClientProvider, gsonConverterFactoryProvider);
  }

  public static PromocodesService providePromocodeService(NetworkModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient,
      GsonConverterFactory factory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null service from here.
    return Preconditions.checkNotNullFromProvides(instance.providePromocodeService(retrofitBuilder, okHttpClient, factory));
  }
}
