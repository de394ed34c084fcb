/*
 * Supplies the plain OkHttpClient through Dagger's Factory interface. get takes the logging
 * interceptor from its provider and hands it to NetworkModule.provideBaseOkHttpClient through the
 * static helper, which throws NullPointerException if the module returns null. Every get builds a
 * new client with 60-second timeouts.
 */
package com.altevik.android.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideBaseOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public NetworkModule_ProvideBaseOkHttpClientFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideBaseOkHttpClient(module, loggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideBaseOkHttpClientFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new NetworkModule_ProvideBaseOkHttpClientFactory(module, loggingInterceptorProvider);
  }

  public static OkHttpClient provideBaseOkHttpClient(NetworkModule instance,
      HttpLoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseOkHttpClient(loggingInterceptor));
  }
}
