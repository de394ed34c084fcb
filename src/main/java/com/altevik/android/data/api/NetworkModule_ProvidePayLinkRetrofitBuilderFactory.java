/*
 * Dagger factory that supplies a Retrofit.Builder for pay-link calls. get() resolves a Context and
 * a hostname string from its providers, in that order, and passes them to
 * NetworkModule.providePayLinkRetrofitBuilder through the static helper. Nothing is cached, so
 * each get() produces whatever the module method returns on that call.
 */
package com.altevik.android.data.api;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidePayLinkRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final NetworkModule module;

  // The Context is taken from its provider on every get(), not held as a field value.
  private final Provider<Context> contextProvider;

  private final Provider<String> payLinkHostnameProvider;

  public NetworkModule_ProvidePayLinkRetrofitBuilderFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<String> payLinkHostnameProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.payLinkHostnameProvider = payLinkHostnameProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return providePayLinkRetrofitBuilder(module, contextProvider.get(), payLinkHostnameProvider.get());
  }

  public static NetworkModule_ProvidePayLinkRetrofitBuilderFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<String> payLinkHostnameProvider) {
    return new NetworkModule_ProvidePayLinkRetrofitBuilderFactory(module, contextProvider, payLinkHostnameProvider);
  }

  public static Retrofit.Builder providePayLinkRetrofitBuilder(NetworkModule instance,
      Context context, String payLinkHostname) {
    // checkNotNullFromProvides turns a null builder from the module into a NullPointerException at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.providePayLinkRetrofitBuilder(context, payLinkHostname));
  }
}
