/*
 * Supplies the Retrofit.Builder that the NetworkModule service factories take as input.
 * NetworkModule.provideRetrofitBuilder builds it from an RxErrorHandlingCallAdapterFactory and a
 * hostname String. The adapter factory type is the one
 * NetworkModule_ProvideRxErrorHandlingCallAdapterFactoryFactory supplies. get() resolves both
 * inputs on every call and passes them through the static provideRetrofitBuilder.
 */
package com.altevik.android.data.api;

import com.altevik.android.data.api.adapter.RxErrorHandlingCallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitBuilderFactory
    implements Factory<Retrofit.Builder> {
  private final NetworkModule module;

  private final Provider<RxErrorHandlingCallAdapterFactory>
      rxErrorHandlingCallAdapterFactoryProvider;

  /**
   * Delivers the hostname that is handed unchanged to the module. Its value comes from whatever
   * binding supplies this String.
   */
  private final Provider<String> hostnameProvider;

  public NetworkModule_ProvideRetrofitBuilderFactory(
      NetworkModule module,
      Provider<RxErrorHandlingCallAdapterFactory> rxErrorHandlingCallAdapterFactoryProvider,
      Provider<String> hostnameProvider) {
    this.module = module;
    this.rxErrorHandlingCallAdapterFactoryProvider = rxErrorHandlingCallAdapterFactoryProvider;
    this.hostnameProvider = hostnameProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Each call resolves the adapter factory and the hostname anew and asks the module for a
    // builder. This class keeps no builder of its own between calls.
    return provideRetrofitBuilder(
        module, rxErrorHandlingCallAdapterFactoryProvider.get(), hostnameProvider.get());
  }

  public static NetworkModule_ProvideRetrofitBuilderFactory create(
      NetworkModule module,
      Provider<RxErrorHandlingCallAdapterFactory> rxErrorHandlingCallAdapterFactoryProvider,
      Provider<String> hostnameProvider) {
    return new NetworkModule_ProvideRetrofitBuilderFactory(
        module, rxErrorHandlingCallAdapterFactoryProvider, hostnameProvider);
  }

  /**
   * A null builder from the module throws NullPointerException here.
   */
  public static Retrofit.Builder provideRetrofitBuilder(
      NetworkModule module, RxErrorHandlingCallAdapterFactory factory, String hostname) {
    return Preconditions.checkNotNullFromProvides(module.provideRetrofitBuilder(factory, hostname));
  }
}
