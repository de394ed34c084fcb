/*
 * Creates AppsFlyer objects from three dependencies: a Context, a SharedPrefsDataManager and a
 * UserInteractor. create and the constructor only store the three providers without resolving
 * them. get() resolves them at call time and hands the values to newInstance, which calls the
 * AppsFlyer constructor.
 */
package com.altevik.android.presentation.deeplink;

import android.content.Context;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.domain.interactor.UserInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppsFlyer_Factory implements Factory<AppsFlyer> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  public AppsFlyer_Factory(Provider<Context> contextProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<UserInteractor> userInteractorProvider) {
    this.contextProvider = contextProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public AppsFlyer get() {
    // The providers are read in constructor-argument order: context, preferences manager, user
    // interactor. No result is kept, so two calls to get() produce two distinct AppsFlyer
    // instances.
    return newInstance(contextProvider.get(), sharedPrefsDataManagerProvider.get(), userInteractorProvider.get());
  }

  public static AppsFlyer_Factory create(Provider<Context> contextProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<UserInteractor> userInteractorProvider) {
    return new AppsFlyer_Factory(contextProvider, sharedPrefsDataManagerProvider, userInteractorProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies, bypassing the providers.
   */
  public static AppsFlyer newInstance(Context context,
      SharedPrefsDataManager sharedPrefsDataManager, UserInteractor userInteractor) {
    return new AppsFlyer(context, sharedPrefsDataManager, userInteractor);
  }
}
