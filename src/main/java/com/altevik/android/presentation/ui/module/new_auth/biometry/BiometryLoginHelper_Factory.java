/*
 * Builds a BiometryLoginHelper from SharedPrefsDataManager, AuthV2Interactor and UserInteractor,
 * all passed to its constructor. No field injection follows, so the helper is complete when
 * newInstance returns. Each get() pulls one value from each provider and constructs a new helper.
 * create() wraps the three providers in a new factory.
 */
package com.altevik.android.presentation.ui.module.new_auth.biometry;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.domain.interactor.AuthV2Interactor;
import com.altevik.android.domain.interactor.UserInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BiometryLoginHelper_Factory implements Factory<BiometryLoginHelper> {
  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<AuthV2Interactor> authV2InteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  public BiometryLoginHelper_Factory(Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
                                     Provider<AuthV2Interactor> authV2InteractorProvider,
                                     Provider<UserInteractor> userInteractorProvider) {
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.authV2InteractorProvider = authV2InteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public BiometryLoginHelper get() {
    // Java evaluates the arguments left to right, so the providers are read in the order the
    // constructor declares them. A provider that throws stops the later ones from being called.
    return newInstance(sharedPrefsDataManagerProvider.get(), authV2InteractorProvider.get(), userInteractorProvider.get());
  }

  public static BiometryLoginHelper_Factory create(
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<AuthV2Interactor> authV2InteractorProvider,
      Provider<UserInteractor> userInteractorProvider) {
    return new BiometryLoginHelper_Factory(sharedPrefsDataManagerProvider, authV2InteractorProvider, userInteractorProvider);
  }

  /**
   * Makes the same constructor call as get(), but takes values the caller already holds instead of
   * reading providers.
   */
  public static BiometryLoginHelper newInstance(SharedPrefsDataManager sharedPrefsDataManager,
      AuthV2Interactor authV2Interactor, UserInteractor userInteractor) {
    return new BiometryLoginHelper(sharedPrefsDataManager, authV2Interactor, userInteractor);
  }
}
