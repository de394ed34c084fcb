/*
 * A Dagger factory that wraps the ISharedPreferencesFactory from its provider in a new
 * PreferencesStore each time get is called. It holds no instance of its own, so any sharing
 * depends on how the binding is scoped.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.storage.preferences.ISharedPreferencesFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SharedPreferencesStoreFactory implements Factory<PreferencesStore> {
  private final Provider<ISharedPreferencesFactory> sharedPreferencesFactoryProvider;

  private SharedPreferencesStoreFactory(
      Provider<ISharedPreferencesFactory> sharedPreferencesFactoryProvider) {
    this.sharedPreferencesFactoryProvider = sharedPreferencesFactoryProvider;
  }

  @Override
  public PreferencesStore get() {
    return new PreferencesStore(sharedPreferencesFactoryProvider.get());
  }

  public static SharedPreferencesStoreFactory create(
      Provider<ISharedPreferencesFactory> sharedPreferencesFactoryProvider) {
    return new SharedPreferencesStoreFactory(sharedPreferencesFactoryProvider);
  }
}
