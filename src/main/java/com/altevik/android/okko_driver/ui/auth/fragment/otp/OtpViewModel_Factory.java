/*
 * Builds OtpViewModel instances for Dagger in the same way as the new-password factory. Each get()
 * takes values from the three providers, constructs the view model with the interactor, then
 * assigns the logger and analytics fields through BaseViewModel_MembersInjector.
 */
package com.altevik.android.okko_driver.ui.auth.fragment.otp;

import com.altevik.android.domain.interactor.OkkoDriverInteractor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class OtpViewModel_Factory implements Factory<OtpViewModel> {
  private final Provider<OkkoDriverInteractor> interactorProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  private final Provider<OkkoDriverAnalytics> analyticsProvider;

  public OtpViewModel_Factory(Provider<OkkoDriverInteractor> interactorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider, Provider<OkkoDriverAnalytics> analyticsProvider) {
    this.interactorProvider = interactorProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OtpViewModel get() {
    // Each call constructs a separate view model. The field assignments come after construction,
    // so the OtpViewModel constructor cannot rely on the logger or analytics being set.
    OtpViewModel instance = newInstance(interactorProvider.get());
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    BaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static OtpViewModel_Factory create(Provider<OkkoDriverInteractor> interactorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider, Provider<OkkoDriverAnalytics> analyticsProvider) {
    return new OtpViewModel_Factory(interactorProvider, fenronorLoggerProvider, analyticsProvider);
  }

  /**
   * Builds the view model with only the interactor, leaving the inherited logger and analytics
   * fields unset.
   */
  public static OtpViewModel newInstance(OkkoDriverInteractor interactor) {
    return new OtpViewModel(interactor);
  }
}
