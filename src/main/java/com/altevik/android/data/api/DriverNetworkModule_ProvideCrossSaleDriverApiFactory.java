/*
 * Adapts DriverNetworkModule.provideCrossSaleDriverApi to Dagger's Factory interface. The
 * constructor or create() stores the module and providers for a Retrofit.Builder and an
 * OkHttpClient. Each get() resolves both and hands them to the static provideCrossSaleDriverApi,
 * which calls the module and rejects a null result.
 */
package com.altevik.android.data.api;

import com.altevik.android.data.api.servise_kt.OkkoDriverCrossSaleApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DriverNetworkModule_ProvideCrossSaleDriverApiFactory implements Factory<OkkoDriverCrossSaleApi> {
  private final DriverNetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public DriverNetworkModule_ProvideCrossSaleDriverApiFactory(DriverNetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public OkkoDriverCrossSaleApi get() {
    // Both providers are resolved on every call; whether they return shared instances depends on
    // how they were bound.
    return provideCrossSaleDriverApi(module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static DriverNetworkModule_ProvideCrossSaleDriverApiFactory create(DriverNetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new DriverNetworkModule_ProvideCrossSaleDriverApiFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  public static OkkoDriverCrossSaleApi provideCrossSaleDriverApi(DriverNetworkModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null API.
    return Preconditions.checkNotNullFromProvides(instance.provideCrossSaleDriverApi(retrofitBuilder, okHttpClient));
  }
}
