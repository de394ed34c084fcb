/*
 * Adapts DriverNetworkModule.provideDriverRetrofitBuilder into a Dagger Factory for
 * Retrofit.Builder, built from an RxErrorHandlingDriverCallAdapterFactory provider and a String
 * hostname provider. Each get() resolves both and lets the static provideDriverRetrofitBuilder ask
 * the module for the builder. The cross-sale, driver, payment and Toka API factories in this
 * package each take a Retrofit.Builder provider.
 */
package com.altevik.android.data.api;

import com.altevik.android.data.api.adapter.RxErrorHandlingDriverCallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DriverNetworkModule_ProvideDriverRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final DriverNetworkModule module;

  private final Provider<RxErrorHandlingDriverCallAdapterFactory> rxErrorHandlingCallAdapterFactoryProvider;

  private final Provider<String> hostnameProvider;

  public DriverNetworkModule_ProvideDriverRetrofitBuilderFactory(DriverNetworkModule module,
      Provider<RxErrorHandlingDriverCallAdapterFactory> rxErrorHandlingCallAdapterFactoryProvider,
      Provider<String> hostnameProvider) {
    this.module = module;
    this.rxErrorHandlingCallAdapterFactoryProvider = rxErrorHandlingCallAdapterFactoryProvider;
    this.hostnameProvider = hostnameProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // The adapter factory is resolved first and the hostname second; the module is asked again on
    // every call.
    return provideDriverRetrofitBuilder(module, rxErrorHandlingCallAdapterFactoryProvider.get(), hostnameProvider.get());
  }

  public static DriverNetworkModule_ProvideDriverRetrofitBuilderFactory create(
      DriverNetworkModule module,
      Provider<RxErrorHandlingDriverCallAdapterFactory> rxErrorHandlingCallAdapterFactoryProvider,
      Provider<String> hostnameProvider) {
    return new DriverNetworkModule_ProvideDriverRetrofitBuilderFactory(module, rxErrorHandlingCallAdapterFactoryProvider, hostnameProvider);
  }

  public static Retrofit.Builder provideDriverRetrofitBuilder(DriverNetworkModule instance,
      RxErrorHandlingDriverCallAdapterFactory rxErrorHandlingCallAdapterFactory, String hostname) {
    // A null from the module triggers NullPointerException rather than passing an unusable builder
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideDriverRetrofitBuilder(rxErrorHandlingCallAdapterFactory, hostname));
  }
}
