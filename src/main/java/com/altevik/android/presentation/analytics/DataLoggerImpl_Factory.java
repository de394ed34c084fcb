/*
 * Dagger factory that builds DataLoggerImpl from a shared-preferences manager provider. get
 * resolves the manager on each call and hands it to newInstance, so every get returns a new
 * logger. create is the entry point for the provider path, and newInstance is for callers that
 * already hold a manager.
 */
package com.altevik.android.presentation.analytics;

import com.altevik.android.common.prefs.SharedPrefsDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataLoggerImpl_Factory implements Factory<DataLoggerImpl> {
  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  public DataLoggerImpl_Factory(Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider) {
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
  }

  @Override
  public DataLoggerImpl get() {
    return newInstance(sharedPrefsDataManagerProvider.get());
  }

  public static DataLoggerImpl_Factory create(
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider) {
    return new DataLoggerImpl_Factory(sharedPrefsDataManagerProvider);
  }

  public static DataLoggerImpl newInstance(SharedPrefsDataManager sharedPrefsDataManager) {
    return new DataLoggerImpl(sharedPrefsDataManager);
  }
}
