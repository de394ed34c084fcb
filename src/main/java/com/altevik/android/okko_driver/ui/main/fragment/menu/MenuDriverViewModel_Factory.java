/*
 * Builds MenuDriverViewModel objects for Dagger. Each get() call takes an interactor from its
 * provider and passes it to the constructor. It then sets the logger and analytics through
 * BaseViewModel_MembersInjector. The constructor has to run first because the member setters need
 * an existing instance. The static create and newInstance let callers build the factory, or the
 * view model, without an instance of this class.
 */
package com.altevik.android.okko_driver.ui.main.fragment.menu;

import com.altevik.android.domain.interactor.OkkoDriverInteractor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuDriverViewModel_Factory implements Factory<MenuDriverViewModel> {
  private final Provider<OkkoDriverInteractor> interactorProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  private final Provider<OkkoDriverAnalytics> analyticsProvider;

  public MenuDriverViewModel_Factory(Provider<OkkoDriverInteractor> interactorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider, Provider<OkkoDriverAnalytics> analyticsProvider) {
    this.interactorProvider = interactorProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MenuDriverViewModel get() {
    // Each call asks every provider again, so whether the dependencies are shared or new depends
    // on how those providers are bound, not on this factory.
    MenuDriverViewModel instance = newInstance(interactorProvider.get());
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    BaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static MenuDriverViewModel_Factory create(
      Provider<OkkoDriverInteractor> interactorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider, Provider<OkkoDriverAnalytics> analyticsProvider) {
    return new MenuDriverViewModel_Factory(interactorProvider, fenronorLoggerProvider, analyticsProvider);
  }

  public static MenuDriverViewModel newInstance(OkkoDriverInteractor interactor) {
    return new MenuDriverViewModel(interactor);
  }
}
