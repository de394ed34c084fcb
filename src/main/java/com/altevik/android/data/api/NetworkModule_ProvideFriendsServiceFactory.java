/*
 * Supplies a FriendsService by passing a Retrofit builder, an OkHttpClient and a
 * GsonConverterFactory to NetworkModule.provideFriendsService. The providers held here are
 * resolved only inside get(). create() simply wraps the constructor, so the graph can build the
 * factory before any value exists.
 */
package com.altevik.android.data.api;

import com.altevik.android.data.api.service.FriendsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideFriendsServiceFactory implements Factory<FriendsService> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public NetworkModule_ProvideFriendsServiceFactory(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  /**
   * Asks the builder, client and converter providers in that order, then the module. No instance
   * is kept, so repeated calls reach the module each time.
   */
  @Override
  public FriendsService get() {
    return provideFriendsService(module, retrofitBuilderProvider.get(), okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static NetworkModule_ProvideFriendsServiceFactory create(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NetworkModule_ProvideFriendsServiceFactory(module, retrofitBuilderProvider, okHttpClientProvider, gsonConverterFactoryProvider);
  }

  /**
   * Static path for callers with ready values. The non-null check turns a null return from the
   * module into a NullPointerException.
   */
  public static FriendsService provideFriendsService(NetworkModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideFriendsService(retrofitBuilder, okHttpClient, gsonConverterFactory));
  }
}
