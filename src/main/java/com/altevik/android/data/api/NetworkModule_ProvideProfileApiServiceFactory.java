/*
 * Supplies a ProfileService by passing a Retrofit.Builder, an OkHttpClient and a
 * GsonConverterFactory to NetworkModule.provideProfileApiService. Unlike the two-argument service
 * factories beside it, it also takes the converter factory as a dependency. Each get() call
 * resolves all three providers and calls the module afresh. Whether one ProfileService is shared
 * therefore depends on scoping outside this class.
 */
package com.altevik.android.data.api;

import com.altevik.android.data.api.service.ProfileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideProfileApiServiceFactory
    implements Factory<ProfileService> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  /**
   * Keeps the references only. The providers are not called here, so a failing dependency surfaces
   * at get() and not at construction.
   */
  public NetworkModule_ProvideProfileApiServiceFactory(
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
  public ProfileService get() {
    // Java evaluates these arguments left to right: the builder is resolved first, then the
    // client, then the converter factory. An exception in any of them stops the module call.
    return provideProfileApiService(
        module,
        retrofitBuilderProvider.get(),
        okHttpClientProvider.get(),
        gsonConverterFactoryProvider.get());
  }

  public static NetworkModule_ProvideProfileApiServiceFactory create(
      NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NetworkModule_ProvideProfileApiServiceFactory(
        module, retrofitBuilderProvider, okHttpClientProvider, gsonConverterFactoryProvider);
  }

  /**
   * Static, so the module method can be reached with ready instances. A null ProfileService from
   * the module throws NullPointerException.
   */
  public static ProfileService provideProfileApiService(
      NetworkModule module,
      Retrofit.Builder builder,
      OkHttpClient client,
      GsonConverterFactory factory) {
    return Preconditions.checkNotNullFromProvides(
        module.provideProfileApiService(builder, client, factory));
  }
}
