package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.storage.preferences.ISharedPreferencesFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PreferencesStoreFactory implements Factory<PreferencesStore> {
  private final Provider<ISharedPreferencesFactory> sharedPreferencesFactoryProvider;

  private PreferencesStoreFactory(
      Provider<ISharedPreferencesFactory> sharedPreferencesFactoryProvider) {
    this.sharedPreferencesFactoryProvider = sharedPreferencesFactoryProvider;
  }

  @Override
  public PreferencesStore get() {
    return new PreferencesStore(sharedPreferencesFactoryProvider.get());
  }

  public static PreferencesStoreFactory create(
      Provider<ISharedPreferencesFactory> sharedPreferencesFactoryProvider) {
    return new PreferencesStoreFactory(sharedPreferencesFactoryProvider);
  }
}
