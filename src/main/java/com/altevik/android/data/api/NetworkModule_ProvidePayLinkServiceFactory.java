/*
 * Dagger factory that supplies the PayLinkService. get() resolves a Retrofit.Builder, an
 * OkHttpClient and a GsonConverterFactory from three providers and hands them to
 * NetworkModule.providePayLinkService, which combines them into the service. The provider order
 * matches the module method's parameters one to one, and because nothing is cached, each get()
 * resolves all three dependencies again and calls the module method anew.
 */
package com.altevik.android.data.api;

import com.altevik.android.data.api.service.PayLinkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidePayLinkServiceFactory implements Factory<PayLinkService> {
  private final NetworkModule module;

  // Whether each get() receives a fresh or a shared builder depends on how this provider is bound.
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  // This provider supplies the client that the module method receives as payLinkOkHttpClient.
  private final Provider<OkHttpClient> okHttpClientProvider;

  // The converter factory passed in here is what the module method receives for JSON conversion.
  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public NetworkModule_ProvidePayLinkServiceFactory(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public PayLinkService get() {
    return providePayLinkService(module, retrofitBuilderProvider.get(), okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static NetworkModule_ProvidePayLinkServiceFactory create(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NetworkModule_ProvidePayLinkServiceFactory(module, retrofitBuilderProvider, okHttpClientProvider, gsonConverterFactoryProvider);
  }

  public static PayLinkService providePayLinkService(NetworkModule instance,
      Retrofit.Builder payLinkRetrofitBuilder, OkHttpClient payLinkOkHttpClient,
      GsonConverterFactory gsonConverterFactory) {
    // A null service from the module method causes a NullPointerException here, so injection fails
    // early instead of handing out null.
    return Preconditions.checkNotNullFromProvides(instance.providePayLinkService(payLinkRetrofitBuilder, payLinkOkHttpClient, gsonConverterFactory));
  }
}
