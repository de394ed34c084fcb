/*
 * Supplies a PresentService by handing a Retrofit.Builder and an OkHttpClient to
 * NetworkModule.providePresentService. Each call to get() resolves both providers in argument
 * order. It then passes the results through the static providePresentService, which rejects a null
 * result.
 */
package com.altevik.android.data.api;

import com.altevik.android.data.api.service.PresentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidePresentServiceFactory implements Factory<PresentService> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Only stores the module and providers. No provider is resolved until get() runs, so a failing
   * binding shows up there and not at construction.
   */
  public NetworkModule_ProvidePresentServiceFactory(
      NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public PresentService get() {
    return providePresentService(
        module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvidePresentServiceFactory create(
      NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvidePresentServiceFactory(
        module, retrofitBuilderProvider, okHttpClientProvider);
  }

  /**
   * Can be used without a factory instance when the builder and client are already at hand. A null
   * from the module throws NullPointerException instead of being returned.
   */
  public static PresentService providePresentService(
      NetworkModule module, Retrofit.Builder builder, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(module.providePresentService(builder, client));
  }
}
