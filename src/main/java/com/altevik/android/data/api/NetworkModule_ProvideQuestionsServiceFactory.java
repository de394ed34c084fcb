/*
 * Supplies a QuestionsService by feeding a Retrofit.Builder and an OkHttpClient to
 * NetworkModule.provideQuestionsService. The create method and the constructor only record the
 * module and providers. get() resolves both providers on each call and routes them through the
 * static provideQuestionsService.
 */
package com.altevik.android.data.api;

import com.altevik.android.data.api.service.QuestionsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideQuestionsServiceFactory
    implements Factory<QuestionsService> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideQuestionsServiceFactory(
      NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public QuestionsService get() {
    // No instance is kept here, so two get() calls invoke the module twice.
    return provideQuestionsService(
        module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideQuestionsServiceFactory create(
      NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideQuestionsServiceFactory(
        module, retrofitBuilderProvider, okHttpClientProvider);
  }

  /**
   * Wraps the module call so that a null QuestionsService raises NullPointerException rather than
   * reaching the caller.
   */
  public static QuestionsService provideQuestionsService(
      NetworkModule module, Retrofit.Builder builder, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(module.provideQuestionsService(builder, client));
  }
}
