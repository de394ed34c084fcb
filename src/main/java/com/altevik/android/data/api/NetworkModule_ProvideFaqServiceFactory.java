/*
 * Supplies a FaqService from NetworkModule.provideFaqService, which receives only a Retrofit
 * builder and an OkHttpClient and no converter factory. Both inputs stay as providers until get()
 * resolves them.
 */
package com.altevik.android.data.api;

import com.altevik.android.data.api.service.FaqService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideFaqServiceFactory implements Factory<FaqService> {
  /**
   * Module whose provideFaqService method builds the service.
   */
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideFaqServiceFactory(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Each call resolves the builder first, then the client. It asks the module anew each time,
   * since this class keeps no instance.
   */
  @Override
  public FaqService get() {
    return provideFaqService(module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideFaqServiceFactory create(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideFaqServiceFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  public static FaqService provideFaqService(NetworkModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    // Throws a NullPointerException when the module returns null, rather than passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideFaqService(retrofitBuilder, okHttpClient));
  }
}
