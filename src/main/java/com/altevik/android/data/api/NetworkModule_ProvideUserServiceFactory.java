/*
 * Supplies a UserService by passing a Retrofit.Builder and an OkHttpClient to
 * NetworkModule.provideUserService. The constructor and create store the module and the two
 * providers. get() resolves both providers on each call, then routes them through the static
 * provideUserService.
 */
package com.altevik.android.data.api;

import com.altevik.android.data.api.service.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideUserServiceFactory(
      NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public UserService get() {
    // No result is kept, so each call asks the module again. The builder is resolved before the
    // client.
    return provideUserService(
        module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideUserServiceFactory create(
      NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideUserServiceFactory(
        module, retrofitBuilderProvider, okHttpClientProvider);
  }

  /**
   * A null UserService from the module throws NullPointerException here instead of being returned.
   */
  public static UserService provideUserService(
      NetworkModule module, Retrofit.Builder builder, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(module.provideUserService(builder, client));
  }
}
