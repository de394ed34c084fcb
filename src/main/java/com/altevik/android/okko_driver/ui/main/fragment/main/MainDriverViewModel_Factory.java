/*
 * Dagger factory for MainDriverViewModel. The constructor receives the driver interactor, the toka
 * interactor and shared preferences, while the logger and analytics are set afterwards through
 * BaseViewModel_MembersInjector. Those two are therefore not available while the constructor runs.
 * Every get() call asks all five providers again and returns a new instance.
 */
package com.altevik.android.okko_driver.ui.main.fragment.main;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.domain.interactor.OkkoDriverInteractor;
import com.altevik.android.domain.interactor.OkkoDriverTokaInteractor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainDriverViewModel_Factory implements Factory<MainDriverViewModel> {
  private final Provider<OkkoDriverInteractor> driverInteractorProvider;

  private final Provider<OkkoDriverTokaInteractor> tokaInteractorProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  private final Provider<OkkoDriverAnalytics> analyticsProvider;

  public MainDriverViewModel_Factory(Provider<OkkoDriverInteractor> driverInteractorProvider,
      Provider<OkkoDriverTokaInteractor> tokaInteractorProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<FenronorLogger> fenronorLoggerProvider, Provider<OkkoDriverAnalytics> analyticsProvider) {
    this.driverInteractorProvider = driverInteractorProvider;
    this.tokaInteractorProvider = tokaInteractorProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MainDriverViewModel get() {
    // newInstance alone leaves the logger and analytics unset; only get() adds them.
    MainDriverViewModel instance = newInstance(driverInteractorProvider.get(), tokaInteractorProvider.get(), sharedPrefsDataManagerProvider.get());
    // Injection runs after construction, so constructor code sees neither the logger nor
    // analytics.
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    BaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static MainDriverViewModel_Factory create(
      Provider<OkkoDriverInteractor> driverInteractorProvider,
      Provider<OkkoDriverTokaInteractor> tokaInteractorProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<FenronorLogger> fenronorLoggerProvider, Provider<OkkoDriverAnalytics> analyticsProvider) {
    return new MainDriverViewModel_Factory(driverInteractorProvider, tokaInteractorProvider, sharedPrefsDataManagerProvider, fenronorLoggerProvider, analyticsProvider);
  }

  /**
   * Builds the view model without member injection, so the caller must supply the logger and
   * analytics if they are needed.
   */
  public static MainDriverViewModel newInstance(OkkoDriverInteractor driverInteractor,
      OkkoDriverTokaInteractor tokaInteractor, SharedPrefsDataManager sharedPrefsDataManager) {
    return new MainDriverViewModel(driverInteractor, tokaInteractor, sharedPrefsDataManager);
  }
}
