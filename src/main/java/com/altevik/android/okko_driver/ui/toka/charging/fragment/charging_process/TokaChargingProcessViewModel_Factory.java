/*
 * Builds TokaChargingProcessViewModel objects for Dagger. get() calls the Toka interactor provider
 * and then the shared-preferences provider for the two constructor arguments, then sets the logger
 * and analytics through BaseViewModel_MembersInjector. All four providers are stored at
 * construction and called only inside get(), once each per call. Every call therefore returns a
 * new view model with whatever its providers give at that time.
 */
package com.altevik.android.okko_driver.ui.toka.charging.fragment.charging_process;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.domain.interactor.OkkoDriverTokaInteractor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokaChargingProcessViewModel_Factory implements Factory<TokaChargingProcessViewModel> {
  private final Provider<OkkoDriverTokaInteractor> interactorProvider;

  /**
   * Feeds the second constructor argument; its position must match both the view model's
   * constructor and newInstance().
   */
  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  private final Provider<OkkoDriverAnalytics> analyticsProvider;

  public TokaChargingProcessViewModel_Factory(Provider<OkkoDriverTokaInteractor> interactorProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    this.interactorProvider = interactorProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TokaChargingProcessViewModel get() {
    // The argument order is the interactor, then the preferences manager. The logger and analytics
    // are set after construction, so the constructor runs before they exist on the object.
    TokaChargingProcessViewModel instance = newInstance(interactorProvider.get(), sharedPrefsDataManagerProvider.get());
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    BaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static TokaChargingProcessViewModel_Factory create(
      Provider<OkkoDriverTokaInteractor> interactorProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    return new TokaChargingProcessViewModel_Factory(interactorProvider, sharedPrefsDataManagerProvider, fenronorLoggerProvider, analyticsProvider);
  }

  /**
   * Constructs without member injection; the logger and analytics stay unset on this path.
   */
  public static TokaChargingProcessViewModel newInstance(OkkoDriverTokaInteractor interactor,
      SharedPrefsDataManager sharedPrefsDataManager) {
    return new TokaChargingProcessViewModel(interactor, sharedPrefsDataManager);
  }
}
