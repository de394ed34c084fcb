/*
 * Supplies DictionariesService through Dagger's Factory interface. Each get takes a builder and a
 * client from their providers and passes them to NetworkModule.provideDictionariesService, which
 * registers the partner address and online partner deserializers. The static helper lets code with
 * ready instances skip the providers and throws NullPointerException on a null result.
 */
package com.altevik.android.data.api;

import com.altevik.android.data.api.service.DictionariesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDictionariesServiceFactory implements Factory<DictionariesService> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideDictionariesServiceFactory(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public DictionariesService get() {
    // Providers are queried in argument order on every call, and the result is not kept.
    return provideDictionariesService(module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideDictionariesServiceFactory create(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideDictionariesServiceFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  public static DictionariesService provideDictionariesService(NetworkModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideDictionariesService(retrofitBuilder, okHttpClient));
  }
}
