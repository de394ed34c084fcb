/*
 * Supplies an AuthV2Api from NewNetworkModule, not NetworkModule, by passing it a Retrofit.Builder
 * and an OkHttpClient. get() resolves both providers on each call and goes through the static
 * provideAuthV2Api. That method throws NullPointerException if the module returns null.
 */
package com.altevik.android.data.api;

import com.altevik.android.data.api.servise_kt.AuthV2Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NewNetworkModule_ProvideAuthV2ApiFactory implements Factory<AuthV2Api> {
  private final NewNetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Stores the module and providers without resolving them; resolution waits for get().
   */
  public NewNetworkModule_ProvideAuthV2ApiFactory(
      NewNetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AuthV2Api get() {
    return provideAuthV2Api(module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static NewNetworkModule_ProvideAuthV2ApiFactory create(
      NewNetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NewNetworkModule_ProvideAuthV2ApiFactory(
        module, retrofitBuilderProvider, okHttpClientProvider);
  }

  /**
   * Callable directly with already resolved instances, skipping the providers.
   */
  public static AuthV2Api provideAuthV2Api(
      NewNetworkModule module, Retrofit.Builder builder, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(module.provideAuthV2Api(builder, client));
  }
}
