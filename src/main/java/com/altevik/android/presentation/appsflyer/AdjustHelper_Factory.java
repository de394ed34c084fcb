/*
 * Supplies AdjustHelper instances to the dependency graph. get asks the provider for a
 * SharedPrefsDataManager on each call and passes it to newInstance, so every call builds a new
 * AdjustHelper; create only wraps the provider.
 */
package com.altevik.android.presentation.appsflyer;

import com.altevik.android.common.prefs.SharedPrefsDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdjustHelper_Factory implements Factory<AdjustHelper> {
  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  public AdjustHelper_Factory(
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider) {
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
  }

  @Override
  public AdjustHelper get() {
    return newInstance(sharedPrefsDataManagerProvider.get());
  }

  public static AdjustHelper_Factory create(
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider) {
    return new AdjustHelper_Factory(sharedPrefsDataManagerProvider);
  }

  /**
   * Builds directly from a manager the caller already has, without going through any provider.
   */
  public static AdjustHelper newInstance(SharedPrefsDataManager sharedPrefsDataManager) {
    return new AdjustHelper(sharedPrefsDataManager);
  }
}
