/*
 * Wraps DriverNetworkModule.provideRxErrorHandlingDriverCallAdapterFactory as a Dagger Factory.
 * Three providers feed it: a SharedPrefsDataManager, an OkHttpClient and an OkkoDriverDbSource.
 * Each get() resolves them in that order, and the static
 * provideRxErrorHandlingDriverCallAdapterFactory passes them to the module, throwing if the module
 * returns null. The result is the type that the driver Retrofit builder factory in this package
 * takes as input.
 */
package com.altevik.android.data.api;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.api.adapter.RxErrorHandlingDriverCallAdapterFactory;
import com.altevik.android.data.db_kt.okko_driver.OkkoDriverDbSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DriverNetworkModule_ProvideRxErrorHandlingDriverCallAdapterFactoryFactory implements Factory<RxErrorHandlingDriverCallAdapterFactory> {
  private final DriverNetworkModule module;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<OkkoDriverDbSource> dataBaseSourceProvider;

  public DriverNetworkModule_ProvideRxErrorHandlingDriverCallAdapterFactoryFactory(
      DriverNetworkModule module,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OkkoDriverDbSource> dataBaseSourceProvider) {
    this.module = module;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.dataBaseSourceProvider = dataBaseSourceProvider;
  }

  @Override
  public RxErrorHandlingDriverCallAdapterFactory get() {
    // All three providers are resolved before the module is called, so a failure in any of them
    // means the module method never runs.
    return provideRxErrorHandlingDriverCallAdapterFactory(module, sharedPrefsDataManagerProvider.get(), okHttpClientProvider.get(), dataBaseSourceProvider.get());
  }

  public static DriverNetworkModule_ProvideRxErrorHandlingDriverCallAdapterFactoryFactory create(
      DriverNetworkModule module,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OkkoDriverDbSource> dataBaseSourceProvider) {
    // create() simply forwards the same four arguments to the public constructor.
    return new DriverNetworkModule_ProvideRxErrorHandlingDriverCallAdapterFactoryFactory(module, sharedPrefsDataManagerProvider, okHttpClientProvider, dataBaseSourceProvider);
  }

  public static RxErrorHandlingDriverCallAdapterFactory provideRxErrorHandlingDriverCallAdapterFactory(
      DriverNetworkModule instance, SharedPrefsDataManager sharedPrefsDataManager,
      OkHttpClient okHttpClient, OkkoDriverDbSource dataBaseSource) {
    // A null result from the module becomes a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideRxErrorHandlingDriverCallAdapterFactory(sharedPrefsDataManager, okHttpClient, dataBaseSource));
  }
}
