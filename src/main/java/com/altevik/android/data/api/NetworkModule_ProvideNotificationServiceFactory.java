/*
 * Supplies a NotificationService, imported from the servise_kt package, by passing a Retrofit
 * builder, an OkHttpClient and a GsonConverterFactory to NetworkModule.provideNotificationService.
 * Inputs are held as providers and resolved only inside get(), so the factory can be created
 * before any of them exist.
 */
package com.altevik.android.data.api;

import com.altevik.android.data.api.servise_kt.NotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideNotificationServiceFactory implements Factory<NotificationService> {
  /**
   * Module instance that every get() delegates to.
   */
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public NetworkModule_ProvideNotificationServiceFactory(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  /**
   * Queries the builder, client and converter providers in that order, then the module. Since
   * nothing is stored, each call builds through the module again.
   */
  @Override
  public NotificationService get() {
    return provideNotificationService(module, retrofitBuilderProvider.get(), okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static NetworkModule_ProvideNotificationServiceFactory create(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NetworkModule_ProvideNotificationServiceFactory(module, retrofitBuilderProvider, okHttpClientProvider, gsonConverterFactoryProvider);
  }

  /**
   * For callers that already hold the three values. A null return from the module is turned into a
   * NullPointerException.
   */
  public static NotificationService provideNotificationService(NetworkModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationService(retrofitBuilder, okHttpClient, gsonConverterFactory));
  }
}
