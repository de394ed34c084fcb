/*
 * Supplies AdmitadService through Dagger's Factory interface. Each get takes a Retrofit.Builder
 * and an OkHttpClient from their providers and passes them to NetworkModule.provideAdmitadService,
 * which builds a new client copy and service every time. The static helper lets code that already
 * holds instances bypass the providers, and it throws NullPointerException if the module returns
 * null.
 */
package com.altevik.android.data.api;

import com.altevik.android.data.api.service.AdmitadService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAdmitadServiceFactory implements Factory<AdmitadService> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> admitadClientProvider;

  public NetworkModule_ProvideAdmitadServiceFactory(
      NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> admitadClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.admitadClientProvider = admitadClientProvider;
  }

  @Override
  public AdmitadService get() {
    // The providers are queried in argument order, the builder first and then the client, and are
    // never cached here.
    return provideAdmitadService(module, retrofitBuilderProvider.get(), admitadClientProvider.get());
  }

  public static NetworkModule_ProvideAdmitadServiceFactory create(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> admitadClientProvider) {
    return new NetworkModule_ProvideAdmitadServiceFactory(module, retrofitBuilderProvider, admitadClientProvider);
  }

  public static AdmitadService provideAdmitadService(NetworkModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient admitadClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdmitadService(retrofitBuilder, admitadClient));
  }
}
