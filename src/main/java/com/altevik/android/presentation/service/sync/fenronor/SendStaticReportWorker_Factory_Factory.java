/*
 * Supplies SendStaticReportWorker.Factory objects to Dagger and takes the same five provider types
 * as the SendMicroMomentWorker factory. Providers given to the constructor or create are kept in
 * final fields. Each get() passes those Provider objects unchanged through newInstance to the
 * Factory constructor, producing a new Factory per call. None of the providers is invoked in this
 * class.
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
 * Holds only final references, so one instance can serve repeated get() calls and build equivalent
 * Factory objects each time.
 */
public final class SendStaticReportWorker_Factory_Factory implements Factory<SendStaticReportWorker.Factory> {
  private final Provider<Context> contextProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<AuthV2Interactor> authV2InteractorProvider;

  private final Provider<FenronorInteractor> fenronorInteractorProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  /**
   * Makes no null checks or copies, so the fields point at the very providers passed in.
   */
  public SendStaticReportWorker_Factory_Factory(Provider<Context> contextProvider,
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
  public SendStaticReportWorker.Factory get() {
    // The argument order follows the field order, which matches newInstance's parameter list.
    return newInstance(contextProvider, userInteractorProvider, authV2InteractorProvider, fenronorInteractorProvider, sharedPrefsDataManagerProvider);
  }

  /**
   * Static helper equivalent to the constructor, returning a new factory on each call.
   */
  public static SendStaticReportWorker_Factory_Factory create(
      Provider<Context> contextProvider, Provider<UserInteractor> userInteractorProvider,
      Provider<AuthV2Interactor> authV2InteractorProvider,
      Provider<FenronorInteractor> fenronorInteractorProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider) {
    return new SendStaticReportWorker_Factory_Factory(contextProvider, userInteractorProvider, authV2InteractorProvider, fenronorInteractorProvider, sharedPrefsDataManagerProvider);
  }

  public static SendStaticReportWorker.Factory newInstance(Provider<Context> contextProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<AuthV2Interactor> authV2InteractorProvider,
      Provider<FenronorInteractor> fenronorInteractorProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider) {
    // Each call builds a new SendStaticReportWorker.Factory, and nothing is reused across calls.
    return new SendStaticReportWorker.Factory(contextProvider, userInteractorProvider, authV2InteractorProvider, fenronorInteractorProvider, sharedPrefsDataManagerProvider);
  }
}
