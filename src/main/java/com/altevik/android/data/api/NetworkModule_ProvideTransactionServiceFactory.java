/*
 * Supplies a TransactionsService by resolving a Retrofit.Builder, an OkHttpClient and a
 * GsonConverterFactory and handing them to NetworkModule.provideTransactionService. The factory
 * object holds only the module and the providers. Every get() call repeats the resolution and the
 * module call, and the static provideTransactionService rejects a null result.
 */
package com.altevik.android.data.api;

import com.altevik.android.data.api.service.TransactionsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideTransactionServiceFactory
    implements Factory<TransactionsService> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  /**
   * No provider is called here, so a binding that fails surfaces only when get() first runs.
   */
  public NetworkModule_ProvideTransactionServiceFactory(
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
  public TransactionsService get() {
    // Java evaluates these arguments left to right: the builder provider runs first, then the
    // client, then the converter factory.
    return provideTransactionService(
        module,
        retrofitBuilderProvider.get(),
        okHttpClientProvider.get(),
        gsonConverterFactoryProvider.get());
  }

  public static NetworkModule_ProvideTransactionServiceFactory create(
      NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NetworkModule_ProvideTransactionServiceFactory(
        module, retrofitBuilderProvider, okHttpClientProvider, gsonConverterFactoryProvider);
  }

  /**
   * Static, so the module method can be reached with ready instances. A null from the module
   * throws NullPointerException.
   */
  public static TransactionsService provideTransactionService(
      NetworkModule module,
      Retrofit.Builder builder,
      OkHttpClient client,
      GsonConverterFactory factory) {
    return Preconditions.checkNotNullFromProvides(
        module.provideTransactionService(builder, client, factory));
  }
}
