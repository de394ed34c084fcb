/*
 * Creates TokaPaymentProcessViewModel objects for Dagger. newInstance passes two dependencies, the
 * Toka interactor and the shared preferences data manager, to the constructor.
 * BaseViewModel_MembersInjector then injects the logger and analytics as members. All four
 * providers are stored unresolved and queried on each get, which returns a new view model every
 * time.
 */
package com.altevik.android.okko_driver.ui.toka.payment.fragment.payment_process;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.domain.interactor.OkkoDriverTokaInteractor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokaPaymentProcessViewModel_Factory implements Factory<TokaPaymentProcessViewModel> {
  private final Provider<OkkoDriverTokaInteractor> interactorProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  private final Provider<OkkoDriverAnalytics> analyticsProvider;

  public TokaPaymentProcessViewModel_Factory(
      Provider<OkkoDriverTokaInteractor> interactorProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    this.interactorProvider = interactorProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TokaPaymentProcessViewModel get() {
    // Providers are resolved in constructor order, interactor then preferences manager. Only after
    // construction are the two base members set, so the constructor runs before the logger and
    // analytics are assigned.
    TokaPaymentProcessViewModel instance = newInstance(interactorProvider.get(), sharedPrefsDataManagerProvider.get());
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    BaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * Arguments follow the same order as the constructor: the two constructor dependencies come
   * first, then the two member-injected ones.
   */
  public static TokaPaymentProcessViewModel_Factory create(
      Provider<OkkoDriverTokaInteractor> interactorProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    return new TokaPaymentProcessViewModel_Factory(interactorProvider, sharedPrefsDataManagerProvider, fenronorLoggerProvider, analyticsProvider);
  }

  /**
   * Injects no members; a caller other than get receives an instance without the logger and
   * analytics set here.
   */
  public static TokaPaymentProcessViewModel newInstance(OkkoDriverTokaInteractor interactor,
      SharedPrefsDataManager sharedPrefsDataManager) {
    return new TokaPaymentProcessViewModel(interactor, sharedPrefsDataManager);
  }
}
