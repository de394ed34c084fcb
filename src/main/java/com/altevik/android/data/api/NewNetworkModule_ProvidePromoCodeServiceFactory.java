/*
 * Supplies a PromoCodesApi to Dagger from a Retrofit builder and an OkHttpClient, both fetched
 * from their providers on every get(). Unlike the neighbouring factories it passes no converter
 * factory, so any converter has to come from the builder or the module itself.
 */
package com.altevik.android.data.api;

import com.altevik.android.data.api.servise_kt.PromoCodesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NewNetworkModule_ProvidePromoCodeServiceFactory implements Factory<PromoCodesApi> {
  private final NewNetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NewNetworkModule_ProvidePromoCodeServiceFactory(NewNetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public PromoCodesApi get() {
    // Delegates to the static method, so injection and direct calls go through the same null
    // check.
    return providePromoCodeService(module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static NewNetworkModule_ProvidePromoCodeServiceFactory create(NewNetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NewNetworkModule_ProvidePromoCodeServiceFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  public static PromoCodesApi providePromoCodeService(NewNetworkModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    // A null PromoCodesApi from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePromoCodeService(retrofitBuilder, okHttpClient));
  }
}
