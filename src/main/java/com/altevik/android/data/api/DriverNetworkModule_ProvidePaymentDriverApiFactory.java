/*
 * Exposes DriverNetworkModule.providePaymentDriverApi to Dagger as a Factory for
 * OkkoDriverPaymentApi. It stores the module together with providers for a Retrofit.Builder and an
 * OkHttpClient. get() resolves both and forwards them through the static providePaymentDriverApi,
 * which calls the module and refuses a null result.
 */
package com.altevik.android.data.api;

import com.altevik.android.data.api.servise_kt.OkkoDriverPaymentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DriverNetworkModule_ProvidePaymentDriverApiFactory implements Factory<OkkoDriverPaymentApi> {
  private final DriverNetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public DriverNetworkModule_ProvidePaymentDriverApiFactory(DriverNetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public OkkoDriverPaymentApi get() {
    // Every call resolves both providers again and asks the module again; this factory keeps no
    // API object.
    return providePaymentDriverApi(module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static DriverNetworkModule_ProvidePaymentDriverApiFactory create(
      DriverNetworkModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new DriverNetworkModule_ProvidePaymentDriverApiFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  public static OkkoDriverPaymentApi providePaymentDriverApi(DriverNetworkModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentDriverApi(retrofitBuilder, okHttpClient));
  }
}
