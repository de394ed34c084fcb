/*
 * Supplies TokaCardSelectionViewModel to Dagger. The card payment, connector and payment process
 * factories pass the Toka interactor to their constructors, but this one passes
 * OkkoDriverInteractor. After construction, get sets the logger and analytics through
 * BaseViewModel_MembersInjector, and every call returns a new instance.
 */
package com.altevik.android.okko_driver.ui.toka.payment.fragment.selection;

import com.altevik.android.domain.interactor.OkkoDriverInteractor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokaCardSelectionViewModel_Factory implements Factory<TokaCardSelectionViewModel> {
  private final Provider<OkkoDriverInteractor> interactorProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  private final Provider<OkkoDriverAnalytics> analyticsProvider;

  public TokaCardSelectionViewModel_Factory(Provider<OkkoDriverInteractor> interactorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    this.interactorProvider = interactorProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TokaCardSelectionViewModel get() {
    // The interactor must be fetched before construction because the constructor needs it; the two
    // base members follow once the object exists.
    TokaCardSelectionViewModel instance = newInstance(interactorProvider.get());
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    BaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * Static entry point for the Dagger graph; the arguments keep constructor order, with the
   * interactor first.
   */
  public static TokaCardSelectionViewModel_Factory create(
      Provider<OkkoDriverInteractor> interactorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    return new TokaCardSelectionViewModel_Factory(interactorProvider, fenronorLoggerProvider, analyticsProvider);
  }

  /**
   * Constructs with the interactor only and leaves member injection to get.
   */
  public static TokaCardSelectionViewModel newInstance(OkkoDriverInteractor interactor) {
    return new TokaCardSelectionViewModel(interactor);
  }
}
