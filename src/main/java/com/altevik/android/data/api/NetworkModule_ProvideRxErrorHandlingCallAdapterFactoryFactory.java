/*
 * Supplies the RxErrorHandlingCallAdapterFactory that
 * NetworkModule.provideRxErrorHandlingCallAdapterFactory builds from a SharedPrefsDataManager.
 * get() resolves the manager on each call and passes it through the static
 * provideRxErrorHandlingCallAdapterFactory. That method throws NullPointerException if the module
 * returns null.
 */
package com.altevik.android.data.api;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.api.adapter.RxErrorHandlingCallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideRxErrorHandlingCallAdapterFactoryFactory
    implements Factory<RxErrorHandlingCallAdapterFactory> {
  private final NetworkModule module;

  /**
   * Resolved only inside get(), so constructing this factory does not require a manager to exist
   * yet.
   */
  private final Provider<SharedPrefsDataManager> sharedPrefsManagerProvider;

  public NetworkModule_ProvideRxErrorHandlingCallAdapterFactoryFactory(
      NetworkModule module, Provider<SharedPrefsDataManager> sharedPrefsManagerProvider) {
    this.module = module;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
  }

  @Override
  public RxErrorHandlingCallAdapterFactory get() {
    return provideRxErrorHandlingCallAdapterFactory(module, sharedPrefsManagerProvider.get());
  }

  /**
   * Same as calling the constructor with these arguments; it gives callers a static entry point.
   */
  public static NetworkModule_ProvideRxErrorHandlingCallAdapterFactoryFactory create(
      NetworkModule module, Provider<SharedPrefsDataManager> sharedPrefsManagerProvider) {
    return new NetworkModule_ProvideRxErrorHandlingCallAdapterFactoryFactory(
        module, sharedPrefsManagerProvider);
  }

  public static RxErrorHandlingCallAdapterFactory provideRxErrorHandlingCallAdapterFactory(
      NetworkModule module, SharedPrefsDataManager manager) {
    return Preconditions.checkNotNullFromProvides(
        module.provideRxErrorHandlingCallAdapterFactory(manager));
  }
}
