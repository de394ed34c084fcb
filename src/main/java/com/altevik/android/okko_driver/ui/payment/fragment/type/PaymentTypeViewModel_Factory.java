/*
 * Builds PaymentTypeViewModel objects for Dagger. get() takes an OkkoDriverInteractor from its
 * provider for the constructor, then sets the logger and analytics on the new object through
 * BaseViewModel_MembersInjector. The providers are called only inside get(), once each per call,
 * so each call returns a new view model.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.type;

import com.altevik.android.domain.interactor.OkkoDriverInteractor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentTypeViewModel_Factory implements Factory<PaymentTypeViewModel> {
  /**
   * Holds OkkoDriverInteractor, not the payment interactor used by the check and process view
   * models. Changing the view model's constructor type means changing this field, create() and
   * newInstance() together.
   */
  private final Provider<OkkoDriverInteractor> interactorProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  private final Provider<OkkoDriverAnalytics> analyticsProvider;

  public PaymentTypeViewModel_Factory(Provider<OkkoDriverInteractor> interactorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    this.interactorProvider = interactorProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PaymentTypeViewModel get() {
    // The logger and analytics are set after the constructor returns, so the constructor cannot
    // use them.
    PaymentTypeViewModel instance = newInstance(interactorProvider.get());
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    BaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static PaymentTypeViewModel_Factory create(
      Provider<OkkoDriverInteractor> interactorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    return new PaymentTypeViewModel_Factory(interactorProvider, fenronorLoggerProvider, analyticsProvider);
  }

  public static PaymentTypeViewModel newInstance(OkkoDriverInteractor interactor) {
    return new PaymentTypeViewModel(interactor);
  }
}
