/*
 * Supplies SharedPrefsDataManager objects to Dagger from a Context provider, building a new
 * manager on each get call; create and newInstance give a factory or a manager directly.
 */
package com.altevik.android.common.prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefsDataManager_Factory implements Factory<SharedPrefsDataManager> {
  private final Provider<Context> contextProvider;

  public SharedPrefsDataManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefsDataManager get() {
    // The context is fetched from the provider on every call, not once at construction.
    return newInstance(contextProvider.get());
  }

  public static SharedPrefsDataManager_Factory create(Provider<Context> contextProvider) {
    return new SharedPrefsDataManager_Factory(contextProvider);
  }

  public static SharedPrefsDataManager newInstance(Context context) {
    return new SharedPrefsDataManager(context);
  }
}
