/*
 * Supplies GetFenronorSegmentsWorker.Factory objects to Dagger by holding six providers and
 * passing them on to the Factory constructor. The constructor or create stores the providers once.
 * Each get() then passes those same Provider objects through newInstance, not values taken from
 * them. No provider is invoked in this class, so building a Factory here creates no context,
 * interactor, prefs manager or FenronorManager.
 */
package com.altevik.android.presentation.service.sync.fenronor;

import android.content.Context;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.fenronor.FenronorManager;
import com.altevik.android.domain.interactor.FenronorInteractor;
import com.altevik.android.domain.interactor.AuthV2Interactor;
import com.altevik.android.domain.interactor.UserInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetFenronorSegmentsWorker.Factory. Each get() call builds a new instance, and
 * nothing is cached or scoped in this class.
 */
public final class GetFenronorSegmentsWorker_Factory_Factory implements Factory<GetFenronorSegmentsWorker.Factory> {
  /**
   * Each field is set once in the constructor and read only by get(). The six are passed on in
   * this declared order.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<AuthV2Interactor> authV2InteractorProvider;

  private final Provider<FenronorInteractor> fenronorInteractorProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<FenronorManager> fenronorManagerProvider;

  /**
   * Stores the providers exactly as given, without null checks, so a null provider is not rejected
   * here.
   */
  public GetFenronorSegmentsWorker_Factory_Factory(Provider<Context> contextProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<AuthV2Interactor> authV2InteractorProvider,
      Provider<FenronorInteractor> fenronorInteractorProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<FenronorManager> fenronorManagerProvider) {
    this.contextProvider = contextProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.authV2InteractorProvider = authV2InteractorProvider;
    this.fenronorInteractorProvider = fenronorInteractorProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.fenronorManagerProvider = fenronorManagerProvider;
  }

  @Override
  public GetFenronorSegmentsWorker.Factory get() {
    // Delegates to newInstance, the same path used by callers that already hold the providers, so
    // both build the Factory the same way.
    return newInstance(contextProvider, userInteractorProvider, authV2InteractorProvider, fenronorInteractorProvider, sharedPrefsDataManagerProvider, fenronorManagerProvider);
  }

  /**
   * Static equivalent of the constructor. It returns a new factory on every call and keeps no
   * record of earlier ones.
   */
  public static GetFenronorSegmentsWorker_Factory_Factory create(
      Provider<Context> contextProvider, Provider<UserInteractor> userInteractorProvider,
      Provider<AuthV2Interactor> authV2InteractorProvider,
      Provider<FenronorInteractor> fenronorInteractorProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<FenronorManager> fenronorManagerProvider) {
    return new GetFenronorSegmentsWorker_Factory_Factory(contextProvider, userInteractorProvider, authV2InteractorProvider, fenronorInteractorProvider, sharedPrefsDataManagerProvider, fenronorManagerProvider);
  }

  /**
   * Parameter order must match the GetFenronorSegmentsWorker.Factory constructor. Every provider has
   * a distinct type, so a mismatch fails to compile instead of wiring the wrong dependency.
   */
  public static GetFenronorSegmentsWorker.Factory newInstance(Provider<Context> contextProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<AuthV2Interactor> authV2InteractorProvider,
      Provider<FenronorInteractor> fenronorInteractorProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<FenronorManager> fenronorManagerProvider) {
    // Builds one new Factory per call, and none of the six providers is called here.
    return new GetFenronorSegmentsWorker.Factory(contextProvider, userInteractorProvider, authV2InteractorProvider, fenronorInteractorProvider, sharedPrefsDataManagerProvider, fenronorManagerProvider);
  }
}
