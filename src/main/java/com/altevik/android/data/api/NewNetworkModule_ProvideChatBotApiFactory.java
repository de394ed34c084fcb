/*
 * Supplies a ChatBotApi from NewNetworkModule.provideChatBotApi, which takes a Retrofit.Builder,
 * an OkHttpClient and a GsonConverterFactory. The module and the three providers are fixed at
 * construction. Each get() resolves the providers afresh, calls the module and passes the result
 * through a null check. This class shares nothing between calls.
 */
package com.altevik.android.data.api;

import com.altevik.android.data.api.servise_kt.ChatBotApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NewNetworkModule_ProvideChatBotApiFactory
    implements Factory<ChatBotApi> {
  private final NewNetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  /**
   * Holds references only; no provider runs until get().
   */
  public NewNetworkModule_ProvideChatBotApiFactory(
      NewNetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public ChatBotApi get() {
    // Resolution runs left to right: builder, then client, then converter factory. An exception in
    // any of them stops the module call.
    return provideChatBotApi(
        module,
        retrofitBuilderProvider.get(),
        okHttpClientProvider.get(),
        gsonConverterFactoryProvider.get());
  }

  public static NewNetworkModule_ProvideChatBotApiFactory create(
      NewNetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NewNetworkModule_ProvideChatBotApiFactory(
        module, retrofitBuilderProvider, okHttpClientProvider, gsonConverterFactoryProvider);
  }

  /**
   * Throws NullPointerException when the module returns null instead of a ChatBotApi.
   */
  public static ChatBotApi provideChatBotApi(
      NewNetworkModule module,
      Retrofit.Builder builder,
      OkHttpClient client,
      GsonConverterFactory factory) {
    return Preconditions.checkNotNullFromProvides(
        module.provideChatBotApi(builder, client, factory));
  }
}
