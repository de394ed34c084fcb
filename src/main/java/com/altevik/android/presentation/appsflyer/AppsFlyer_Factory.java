/*
 * Supplies AppsFlyer instances. create wraps a SharedPrefsDataManager provider and a
 * UserInteractor provider, and get asks both of them for a value before handing the values to
 * newInstance. newInstance passes them to the AppsFlyer constructor in that order.
 */
package com.altevik.android.presentation.appsflyer;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.domain.interactor.UserInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppsFlyer_Factory implements Factory<AppsFlyer> {
  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  public AppsFlyer_Factory(
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<UserInteractor> userInteractorProvider) {
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public AppsFlyer get() {
    // Both providers are queried on every call and nothing is cached in this class, so each call
    // yields a new AppsFlyer.
    return newInstance(sharedPrefsDataManagerProvider.get(), userInteractorProvider.get());
  }

  public static AppsFlyer_Factory create(
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<UserInteractor> userInteractorProvider) {
    return new AppsFlyer_Factory(sharedPrefsDataManagerProvider, userInteractorProvider);
  }

  public static AppsFlyer newInstance(SharedPrefsDataManager sharedPrefsDataManager,
      UserInteractor userInteractor) {
    return new AppsFlyer(sharedPrefsDataManager, userInteractor);
  }
}
