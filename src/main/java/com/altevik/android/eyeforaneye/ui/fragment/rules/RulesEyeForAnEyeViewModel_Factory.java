/*
 * Builds RulesEyeForAnEyeViewModel instances for Dagger. The interactor provider supplies the
 * constructor argument, and the logger and analytics providers supply the base members that
 * BaseViewModel_MembersInjector sets afterwards. Providers are read only inside get(). Each call
 * builds a new view model.
 */
package com.altevik.android.eyeforaneye.ui.fragment.rules;

import com.altevik.android.domain.interactor.EyeForAnEyeInteractor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.eyeforaneye.analytics.EyeForAnEyeAnalytics;
import com.altevik.android.eyeforaneye.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RulesEyeForAnEyeViewModel_Factory implements Factory<RulesEyeForAnEyeViewModel> {
  private final Provider<EyeForAnEyeInteractor> interactorProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  private final Provider<EyeForAnEyeAnalytics> analyticsProvider;

  public RulesEyeForAnEyeViewModel_Factory(Provider<EyeForAnEyeInteractor> interactorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<EyeForAnEyeAnalytics> analyticsProvider) {
    this.interactorProvider = interactorProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static RulesEyeForAnEyeViewModel_Factory create(
      Provider<EyeForAnEyeInteractor> interactorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<EyeForAnEyeAnalytics> analyticsProvider) {
    // Static entry point equivalent to the constructor, keeping the same parameter order.
    return new RulesEyeForAnEyeViewModel_Factory(interactorProvider, fenronorLoggerProvider, analyticsProvider);
  }

  /**
   * Proxies to the {@code RulesEyeForAnEyeViewModel} constructor. Be aware that this method does not cause Dagger to perform injection of the {@code RulesEyeForAnEyeViewModel} instance.
   */
  public static RulesEyeForAnEyeViewModel newInstance(EyeForAnEyeInteractor interactor) {
    return new RulesEyeForAnEyeViewModel(interactor);
  }

  @Override
  public RulesEyeForAnEyeViewModel get() {
    // A fresh view model per call, built from one interactor value before any base member is set.
    RulesEyeForAnEyeViewModel instance = newInstance(interactorProvider.get());
    // The logger and then analytics are injected after construction, so the constructor cannot
    // depend on them. Omitting these lines would leave the base members unassigned by this
    // factory.
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    BaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }
}
