/*
 * Supplies a NewOfferApi to Dagger. Each get() pulls a Retrofit builder, an OkHttpClient and a
 * Gson converter factory from their providers and passes them to the module's provideNewOfferApi,
 * which builds the API; a null result from the module is turned into a NullPointerException.
 */
package com.altevik.android.data.api;

import com.altevik.android.data.api.servise_kt.NewOfferApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NewNetworkModule_ProvideNewOfferApiFactory implements Factory<NewOfferApi> {
  private final NewNetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Unlike the info-messages and transfer-points factories, this one receives a Gson converter
   * factory rather than a Jackson one.
   */
  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public NewNetworkModule_ProvideNewOfferApiFactory(NewNetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public NewOfferApi get() {
    // Providers are read in the same order as the module method's parameters: builder, client,
    // converter.
    return provideNewOfferApi(module, retrofitBuilderProvider.get(), okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  /**
   * Stores the providers without calling them, so nothing is built until get() runs.
   */
  public static NewNetworkModule_ProvideNewOfferApiFactory create(NewNetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NewNetworkModule_ProvideNewOfferApiFactory(module, retrofitBuilderProvider, okHttpClientProvider, gsonConverterFactoryProvider);
  }

  public static NewOfferApi provideNewOfferApi(NewNetworkModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory) {
    // A null from the module fails here rather than later inside an injected class.
    return Preconditions.checkNotNullFromProvides(instance.provideNewOfferApi(retrofitBuilder, okHttpClient, gsonConverterFactory));
  }
}
