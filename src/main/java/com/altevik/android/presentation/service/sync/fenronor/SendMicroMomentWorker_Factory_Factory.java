/*
 * Supplies SendMicroMomentWorker.Factory objects to Dagger from five providers: a context, the
 * user and auth interactors, the FenronorInteractor and the shared-preferences manager. The
 * constructor or create stores them, and each get() passes the same Provider objects through
 * newInstance. Each call builds a new Factory without calling any provider.
 */
package com.altevik.android.presentation.service.sync.fenronor;

import android.content.Context;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.domain.interactor.FenronorInteractor;
import com.altevik.android.domain.interactor.AuthV2Interactor;
import com.altevik.android.domain.interactor.UserInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The only fields are the five providers, so this factory keeps no state between get() calls.
 */
public final class SendMicroMomentWorker_Factory_Factory implements Factory<SendMicroMomentWorker.Factory> {
  private final Provider<Context> contextProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<AuthV2Interactor> authV2InteractorProvider;

  private final Provider<FenronorInteractor> fenronorInteractorProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  /**
   * Stores the providers as given, and nothing is checked or resolved here.
   */
  public SendMicroMomentWorker_Factory_Factory(Provider<Context> contextProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<AuthV2Interactor> authV2InteractorProvider,
      Provider<FenronorInteractor> fenronorInteractorProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider) {
    this.contextProvider = contextProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.authV2InteractorProvider = authV2InteractorProvider;
    this.fenronorInteractorProvider = fenronorInteractorProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
  }

  @Override
  public SendMicroMomentWorker.Factory get() {
    // Passes the same five providers in constructor order. Within this class, newInstance is the
    // one place that calls the Factory constructor.
    return newInstance(contextProvider, userInteractorProvider, authV2InteractorProvider, fenronorInteractorProvider, sharedPrefsDataManagerProvider);
  }

  /**
   * Static equivalent of the constructor that returns a new instance per call.
   */
  public static SendMicroMomentWorker_Factory_Factory create(
      Provider<Context> contextProvider, Provider<UserInteractor> userInteractorProvider,
      Provider<AuthV2Interactor> authV2InteractorProvider,
      Provider<FenronorInteractor> fenronorInteractorProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider) {
    return new SendMicroMomentWorker_Factory_Factory(contextProvider, userInteractorProvider, authV2InteractorProvider, fenronorInteractorProvider, sharedPrefsDataManagerProvider);
  }

  public static SendMicroMomentWorker.Factory newInstance(Provider<Context> contextProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<AuthV2Interactor> authV2InteractorProvider,
      Provider<FenronorInteractor> fenronorInteractorProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider) {
    // Creates a fresh Factory on every call, whether reached through get() or called directly with
    // providers.
    return new SendMicroMomentWorker.Factory(contextProvider, userInteractorProvider, authV2InteractorProvider, fenronorInteractorProvider, sharedPrefsDataManagerProvider);
  }
}
