/*
 * Builds a LocalCampaignStore from the preferences factory, the app Context, a File and a
 * KeyValueStore, fetching each anew on every get() call.
 */
package com.fenronor.jedai.jema.internal;

import android.content.Context;

import com.fenronor.jedai.core.storage.preferences.ISharedPreferencesFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.io.File;

public final class LocalCampaignStoreFactory implements Factory {
  public final PreferencesFactoryProvider preferencesProvider;

  public final ContextProvider contextProvider;

  public final Provider<File> fileProvider;

  public final Provider<KeyValueStore> keyValueProvider;

  public LocalCampaignStoreFactory(PreferencesFactoryProvider preferencesProvider,
      ContextProvider contextProvider, Provider fileProvider,
      Provider keyValueProvider) {
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
    this.fileProvider = fileProvider;
    this.keyValueProvider = keyValueProvider;
  }

  @Override
  public final Object get() {
    // Preferences and Context are read from the components inside their wrappers, giving typed
    // values; a null from either throws NullPointerException before the File and KeyValueStore are
    // fetched.
    ISharedPreferencesFactory preferencesFactory = Preconditions.checkNotNullFromComponent(preferencesProvider.component.providesPreferencesFactory());
    Context context = Preconditions.checkNotNullFromComponent(contextProvider.component.providesContext());
    File file = fileProvider.get();
    KeyValueStore keyValueStore = keyValueProvider.get();
    // Arguments keep the constructor's order: preferences, context, file, key-value store.
    return new LocalCampaignStore(preferencesFactory, context, file, keyValueStore);
  }
}
