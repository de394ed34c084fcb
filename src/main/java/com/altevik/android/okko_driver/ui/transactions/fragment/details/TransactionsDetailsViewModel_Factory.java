/*
 * Builds TransactionsDetailsViewModel from four providers. The payment and cross-sale interactors
 * go to the constructor, and the logger and analytics are then set on the base view model's fields
 * through BaseViewModel_MembersInjector. The factory keeps the providers and asks each one for a
 * value on every get() call, so whether objects are shared depends on the providers passed to
 * create().
 */
package com.altevik.android.okko_driver.ui.transactions.fragment.details;

import com.altevik.android.domain.interactor.OkkoDriverCrossSaleInteractor;
import com.altevik.android.domain.interactor.OkkoDriverPaymentInteractor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransactionsDetailsViewModel_Factory implements Factory<TransactionsDetailsViewModel> {
  private final Provider<OkkoDriverPaymentInteractor> okkoInteractorProvider;

  private final Provider<OkkoDriverCrossSaleInteractor> crossSaleInteractorProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  private final Provider<OkkoDriverAnalytics> analyticsProvider;

  public TransactionsDetailsViewModel_Factory(
      Provider<OkkoDriverPaymentInteractor> okkoInteractorProvider,
      Provider<OkkoDriverCrossSaleInteractor> crossSaleInteractorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider, Provider<OkkoDriverAnalytics> analyticsProvider) {
    this.okkoInteractorProvider = okkoInteractorProvider;
    this.crossSaleInteractorProvider = crossSaleInteractorProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TransactionsDetailsViewModel get() {
    // The constructor runs first, so the logger and analytics fields are still unset while it
    // executes; member injection then follows on the finished instance.
    TransactionsDetailsViewModel instance = newInstance(okkoInteractorProvider.get(), crossSaleInteractorProvider.get());
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    BaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static TransactionsDetailsViewModel_Factory create(
      Provider<OkkoDriverPaymentInteractor> okkoInteractorProvider,
      Provider<OkkoDriverCrossSaleInteractor> crossSaleInteractorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider, Provider<OkkoDriverAnalytics> analyticsProvider) {
    return new TransactionsDetailsViewModel_Factory(okkoInteractorProvider, crossSaleInteractorProvider, fenronorLoggerProvider, analyticsProvider);
  }

  // Calls only the constructor, so a caller using this directly gets no logger or analytics and
  // must inject them itself.
  public static TransactionsDetailsViewModel newInstance(
      OkkoDriverPaymentInteractor okkoInteractor,
      OkkoDriverCrossSaleInteractor crossSaleInteractor) {
    return new TransactionsDetailsViewModel(okkoInteractor, crossSaleInteractor);
  }
}
