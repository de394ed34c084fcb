package com.altevik.android.eyeforaneye.ui.fragment.auto_chances;

import com.altevik.android.domain.interactor.EyeForAnEyeInteractor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.eyeforaneye.analytics.EyeForAnEyeAnalytics;
import com.altevik.android.eyeforaneye.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates AutoChancesEyeForAnEyeViewModel. Only the interactor is a constructor dependency; the logger
 * and analytics arrive through member injection.
 */
public final class AutoChancesEyeForAnEyeViewModel_Factory implements Factory<AutoChancesEyeForAnEyeViewModel> {
  private final Provider<EyeForAnEyeInteractor> interactorProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  private final Provider<EyeForAnEyeAnalytics> analyticsProvider;

  public AutoChancesEyeForAnEyeViewModel_Factory(Provider<EyeForAnEyeInteractor> interactorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<EyeForAnEyeAnalytics> analyticsProvider) {
    this.interactorProvider = interactorProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static AutoChancesEyeForAnEyeViewModel_Factory create(
      Provider<EyeForAnEyeInteractor> interactorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<EyeForAnEyeAnalytics> analyticsProvider) {
    return new AutoChancesEyeForAnEyeViewModel_Factory(interactorProvider, fenronorLoggerProvider, analyticsProvider);
  }

  /**
   * Proxies to the {@code AutoChancesEyeForAnEyeViewModel} constructor. Be aware that this method does not cause Dagger to perform injection of the {@code AutoChancesEyeForAnEyeViewModel} instance.
   */
  public static AutoChancesEyeForAnEyeViewModel newInstance(EyeForAnEyeInteractor interactor) {
    // This skips member injection. The returned view model lacks a logger and analytics until
    // something sets them.
    return new AutoChancesEyeForAnEyeViewModel(interactor);
  }

  @Override
  public AutoChancesEyeForAnEyeViewModel get() {
    AutoChancesEyeForAnEyeViewModel instance = newInstance(interactorProvider.get());
    // Injection happens after the constructor returns, so the constructor must not depend on the
    // logger or analytics.
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    BaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }
}
