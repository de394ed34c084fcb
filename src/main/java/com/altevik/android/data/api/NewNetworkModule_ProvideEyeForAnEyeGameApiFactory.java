/*
 * Dagger factory that yields an EyeForAnEyeApi from NewNetworkModule. Each get() pulls a
 * Retrofit.Builder, an OkHttpClient and a GsonConverterFactory from its providers and passes them,
 * with the module, to provideEyeForAnEyeGameApi. That method delegates to the module and rejects a
 * null result. No instance is kept here, so any reuse of the API object depends on how the caller
 * scopes this factory.
 */
package com.altevik.android.data.api;

import com.altevik.android.data.api.servise_kt.EyeForAnEyeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NewNetworkModule_ProvideEyeForAnEyeGameApiFactory implements Factory<EyeForAnEyeApi> {
  private final NewNetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public NewNetworkModule_ProvideEyeForAnEyeGameApiFactory(NewNetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public EyeForAnEyeApi get() {
    // The three providers are resolved afresh on every get(), so each call repeats the full
    // provision instead of returning an earlier result.
    return provideEyeForAnEyeGameApi(module, retrofitBuilderProvider.get(), okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  /**
   * create merely stores the module and providers; nothing is resolved until get() is called.
   */
  public static NewNetworkModule_ProvideEyeForAnEyeGameApiFactory create(NewNetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NewNetworkModule_ProvideEyeForAnEyeGameApiFactory(module, retrofitBuilderProvider, okHttpClientProvider, gsonConverterFactoryProvider);
  }

  public static EyeForAnEyeApi provideEyeForAnEyeGameApi(NewNetworkModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient, GsonConverterFactory factory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null API never reaches injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideEyeForAnEyeGameApi(retrofitBuilder, okHttpClient, factory));
  }
}
