/*
 * Builds TransactionsViewModel from an OkkoDriverInteractor provider, then sets the FenronorLogger
 * and analytics on the base view model through BaseViewModel_MembersInjector. Every get() pulls
 * fresh values from all three providers, so the providers given to create() decide what is shared.
 */
package com.altevik.android.okko_driver.ui.transactions.fragment.transactions;

import com.altevik.android.domain.interactor.OkkoDriverInteractor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransactionsViewModel_Factory implements Factory<TransactionsViewModel> {
  private final Provider<OkkoDriverInteractor> okkoDriverInteractorProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  private final Provider<OkkoDriverAnalytics> analyticsProvider;

  public TransactionsViewModel_Factory(
      Provider<OkkoDriverInteractor> okkoDriverInteractorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider, Provider<OkkoDriverAnalytics> analyticsProvider) {
    this.okkoDriverInteractorProvider = okkoDriverInteractorProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TransactionsViewModel get() {
    // Member injection happens only after construction, so the constructor cannot use the logger
    // or analytics.
    TransactionsViewModel instance = newInstance(okkoDriverInteractorProvider.get());
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    BaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static TransactionsViewModel_Factory create(
      Provider<OkkoDriverInteractor> okkoDriverInteractorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider, Provider<OkkoDriverAnalytics> analyticsProvider) {
    return new TransactionsViewModel_Factory(okkoDriverInteractorProvider, fenronorLoggerProvider, analyticsProvider);
  }

  // Skips member injection, so instances made here lack the logger and analytics until someone
  // injects them.
  public static TransactionsViewModel newInstance(OkkoDriverInteractor okkoDriverInteractor) {
    return new TransactionsViewModel(okkoDriverInteractor);
  }
}
