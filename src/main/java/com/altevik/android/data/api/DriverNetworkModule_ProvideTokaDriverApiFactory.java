/*
 * Makes DriverNetworkModule.provideTokaDriverApi available to Dagger as a Factory for
 * OkkoDriverTokaApi. The module and providers for a Retrofit.Builder and an OkHttpClient are kept.
 * Each get() resolves both and sends them through the static provideTokaDriverApi, which calls the
 * module.
 */
package com.altevik.android.data.api;

import com.altevik.android.data.api.servise_kt.OkkoDriverTokaApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DriverNetworkModule_ProvideTokaDriverApiFactory implements Factory<OkkoDriverTokaApi> {
  private final DriverNetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public DriverNetworkModule_ProvideTokaDriverApiFactory(DriverNetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public OkkoDriverTokaApi get() {
    // No API object is cached; each call gets its inputs from the providers and asks the module
    // anew.
    return provideTokaDriverApi(module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static DriverNetworkModule_ProvideTokaDriverApiFactory create(DriverNetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new DriverNetworkModule_ProvideTokaDriverApiFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  public static OkkoDriverTokaApi provideTokaDriverApi(DriverNetworkModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTokaDriverApi(retrofitBuilder, okHttpClient));
  }
}
