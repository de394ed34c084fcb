/*
 * Builds NewPasswordViewModel instances for Dagger. The constructor stores three providers. Each
 * get() call builds a new view model from the interactor, then sets its logger and analytics
 * fields through BaseViewModel_MembersInjector before returning it. The static create and
 * newInstance methods let callers build the factory, or the bare view model, without the
 * constructor or member injection.
 */
package com.altevik.android.okko_driver.ui.auth.fragment.new_password;

import com.altevik.android.domain.interactor.OkkoDriverInteractor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class NewPasswordViewModel_Factory implements Factory<NewPasswordViewModel> {
  private final Provider<OkkoDriverInteractor> interactorProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  private final Provider<OkkoDriverAnalytics> analyticsProvider;

  public NewPasswordViewModel_Factory(Provider<OkkoDriverInteractor> interactorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider, Provider<OkkoDriverAnalytics> analyticsProvider) {
    this.interactorProvider = interactorProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NewPasswordViewModel get() {
    // Construction must come first because the logger and analytics fields can only be set on an
    // existing instance. A view model from newInstance alone has neither of them set.
    NewPasswordViewModel instance = newInstance(interactorProvider.get());
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    BaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static NewPasswordViewModel_Factory create(
      Provider<OkkoDriverInteractor> interactorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider, Provider<OkkoDriverAnalytics> analyticsProvider) {
    return new NewPasswordViewModel_Factory(interactorProvider, fenronorLoggerProvider, analyticsProvider);
  }

  public static NewPasswordViewModel newInstance(OkkoDriverInteractor interactor) {
    return new NewPasswordViewModel(interactor);
  }
}
