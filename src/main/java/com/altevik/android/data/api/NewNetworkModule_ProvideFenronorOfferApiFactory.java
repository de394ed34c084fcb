/*
 * Supplies a FenronorApi by resolving a Retrofit.Builder, an OkHttpClient and a
 * GsonConverterFactory and passing them to provideFenronorOfferApi on NewNetworkModule. create and
 * the constructor record the module and the providers. get() resolves them and hands them to the
 * static provideFenronorOfferApi, which wraps the module call in a null check.
 */
package com.altevik.android.data.api;

import com.altevik.android.data.api.servise_kt.FenronorApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Supplies FenronorApi from NewNetworkModule, not NetworkModule, though it takes the same builder,
 * client and converter factory providers. Nothing is cached, so each get() call resolves them and
 * calls the module again.
 */
public final class NewNetworkModule_ProvideFenronorOfferApiFactory
    implements Factory<FenronorApi> {
  /**
   * The module instance whose provideFenronorOfferApi builds each FenronorApi; it is fixed for the
   * life of this factory.
   */
  private final NewNetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  /**
   * Only assigns fields, so a provider that fails is not noticed until get() runs.
   */
  public NewNetworkModule_ProvideFenronorOfferApiFactory(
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
  public FenronorApi get() {
    // Arguments resolve left to right with the builder first. An exception from the builder
    // provider therefore stops the client and converter factory from being resolved.
    return provideFenronorOfferApi(
        module,
        retrofitBuilderProvider.get(),
        okHttpClientProvider.get(),
        gsonConverterFactoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same three providers and module.
   */
  public static NewNetworkModule_ProvideFenronorOfferApiFactory create(
      NewNetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NewNetworkModule_ProvideFenronorOfferApiFactory(
        module, retrofitBuilderProvider, okHttpClientProvider, gsonConverterFactoryProvider);
  }

  /**
   * Static, so code holding ready instances can reach the module method without going through the
   * providers.
   */
  public static FenronorApi provideFenronorOfferApi(
      NewNetworkModule module,
      Retrofit.Builder builder,
      OkHttpClient client,
      GsonConverterFactory factory) {
    // A null FenronorApi from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideFenronorOfferApi(builder, client, factory));
  }
}
