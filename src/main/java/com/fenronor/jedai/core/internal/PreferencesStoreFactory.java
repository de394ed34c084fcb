/*
 * Produces SettingsInitializer objects despite the class name. Each get call builds a new one from
 * a DatabaseApi, an ISharedPreferencesFactory and a SystemTime. SettingsInitializer is also the
 * input that FilesDirProviderFactory hands to its module.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;
import com.fenronor.jedai.core.common.SystemTime;
import com.fenronor.jedai.core.storage.preferences.ISharedPreferencesFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PreferencesStoreFactory implements Factory<SettingsInitializer> {
  private final Provider<DatabaseApi> databaseApiProvider;

  private final Provider<ISharedPreferencesFactory> preferencesFactoryProvider;

  private final Provider<SystemTime> systemTimeProvider;

  private PreferencesStoreFactory(Provider<DatabaseApi> databaseApiProvider,
      Provider<ISharedPreferencesFactory> preferencesFactoryProvider,
      Provider<SystemTime> systemTimeProvider) {
    this.databaseApiProvider = databaseApiProvider;
    this.preferencesFactoryProvider = preferencesFactoryProvider;
    this.systemTimeProvider = systemTimeProvider;
  }

  public static PreferencesStoreFactory create(Provider<DatabaseApi> databaseApiProvider,
      Provider<ISharedPreferencesFactory> preferencesFactoryProvider,
      Provider<SystemTime> systemTimeProvider) {
    return new PreferencesStoreFactory(databaseApiProvider, preferencesFactoryProvider, systemTimeProvider);
  }

  @Override
  public final SettingsInitializer get() {
    // A fresh SettingsInitializer is constructed here each time, so whatever its constructor does
    // runs again on every get call unless the provider wrapping this factory is scoped. The
    // arguments are resolved in order: database first, then preferences factory, then time.
    return new SettingsInitializer(databaseApiProvider.get(), preferencesFactoryProvider.get(), systemTimeProvider.get());
  }
}
