/*
 * Supplies a TransferPointsApi to Dagger. Each get() reads a Retrofit builder, an OkHttpClient and
 * a Jackson converter factory from their providers and hands them to the module's
 * provideTransferPointsApi, rejecting a null result with a NullPointerException. The wiring
 * matches the info-messages factory except for the API type produced.
 */
package com.altevik.android.data.api;

import com.altevik.android.data.api.servise_kt.TransferPointsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public final class NewNetworkModule_ProvideTransferPointsApiFactory implements Factory<TransferPointsApi> {
  private final NewNetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * This is the same converter type that the module's provideJacksonConverterFactory yields, so
   * that factory can serve as this provider.
   */
  private final Provider<JacksonConverterFactory> jacksonConverterFactoryProvider;

  public NewNetworkModule_ProvideTransferPointsApiFactory(NewNetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<JacksonConverterFactory> jacksonConverterFactoryProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.jacksonConverterFactoryProvider = jacksonConverterFactoryProvider;
  }

  @Override
  public TransferPointsApi get() {
    // No value is cached here; each request for the API gets whatever the module builds on that
    // call, unless the binding is scoped elsewhere.
    return provideTransferPointsApi(module, retrofitBuilderProvider.get(), okHttpClientProvider.get(), jacksonConverterFactoryProvider.get());
  }

  public static NewNetworkModule_ProvideTransferPointsApiFactory create(NewNetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<JacksonConverterFactory> jacksonConverterFactoryProvider) {
    return new NewNetworkModule_ProvideTransferPointsApiFactory(module, retrofitBuilderProvider, okHttpClientProvider, jacksonConverterFactoryProvider);
  }

  public static TransferPointsApi provideTransferPointsApi(NewNetworkModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient,
      JacksonConverterFactory jacksonConverterFactory) {
    // Static entry point used by get(); the module instance must be non-null, or the call fails
    // before the null check.
    return Preconditions.checkNotNullFromProvides(instance.provideTransferPointsApi(retrofitBuilder, okHttpClient, jacksonConverterFactory));
  }
}
