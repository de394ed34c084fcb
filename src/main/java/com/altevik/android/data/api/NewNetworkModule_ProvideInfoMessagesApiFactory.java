/*
 * Supplies an InfoMessagesApi to Dagger by passing the module a Retrofit builder, an OkHttpClient
 * and a Jackson converter factory, each pulled from its own provider on every request. The
 * instance that get() returns comes from the module method, and a null result is rejected.
 */
package com.altevik.android.data.api;

import com.altevik.android.data.api.servise_kt.InfoMessagesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public final class NewNetworkModule_ProvideInfoMessagesApiFactory implements Factory<InfoMessagesApi> {
  /**
   * Module instance whose provideInfoMessagesApi method does the actual building; the same
   * instance is reused for every get().
   */
  private final NewNetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<JacksonConverterFactory> jacksonConverterFactoryProvider;

  public NewNetworkModule_ProvideInfoMessagesApiFactory(NewNetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<JacksonConverterFactory> jacksonConverterFactoryProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.jacksonConverterFactoryProvider = jacksonConverterFactoryProvider;
  }

  @Override
  public InfoMessagesApi get() {
    // Each call asks all three providers anew, so whether the same builder or client is shared
    // depends on how those providers are scoped.
    return provideInfoMessagesApi(module, retrofitBuilderProvider.get(), okHttpClientProvider.get(), jacksonConverterFactoryProvider.get());
  }

  public static NewNetworkModule_ProvideInfoMessagesApiFactory create(NewNetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<JacksonConverterFactory> jacksonConverterFactoryProvider) {
    return new NewNetworkModule_ProvideInfoMessagesApiFactory(module, retrofitBuilderProvider, okHttpClientProvider, jacksonConverterFactoryProvider);
  }

  public static InfoMessagesApi provideInfoMessagesApi(NewNetworkModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient,
      JacksonConverterFactory jacksonConverterFactory) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive a null API.
    return Preconditions.checkNotNullFromProvides(instance.provideInfoMessagesApi(retrofitBuilder, okHttpClient, jacksonConverterFactory));
  }
}
