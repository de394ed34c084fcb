/*
 * Builds MyPresentsEyeForAnEyeViewModel instances for Dagger. The interactor provider feeds the
 * constructor, and the logger and analytics providers feed BaseViewModel_MembersInjector
 * afterwards. None of the providers is read until get() runs. Each call to get() yields a new view
 * model and fetches one value from each provider.
 */
package com.altevik.android.eyeforaneye.ui.fragment.my_presents;

import com.altevik.android.domain.interactor.EyeForAnEyeInteractor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.eyeforaneye.analytics.EyeForAnEyeAnalytics;
import com.altevik.android.eyeforaneye.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPresentsEyeForAnEyeViewModel_Factory implements Factory<MyPresentsEyeForAnEyeViewModel> {
  private final Provider<EyeForAnEyeInteractor> interactorProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  private final Provider<EyeForAnEyeAnalytics> analyticsProvider;

  public MyPresentsEyeForAnEyeViewModel_Factory(Provider<EyeForAnEyeInteractor> interactorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<EyeForAnEyeAnalytics> analyticsProvider) {
    this.interactorProvider = interactorProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MyPresentsEyeForAnEyeViewModel_Factory create(
      Provider<EyeForAnEyeInteractor> interactorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<EyeForAnEyeAnalytics> analyticsProvider) {
    // Static entry point equivalent to the constructor, taking the same three providers in the
    // same order.
    return new MyPresentsEyeForAnEyeViewModel_Factory(interactorProvider, fenronorLoggerProvider, analyticsProvider);
  }

  /**
   * Proxies to the {@code MyPresentsEyeForAnEyeViewModel} constructor. Be aware that this method does not cause Dagger to perform injection of the {@code MyPresentsEyeForAnEyeViewModel} instance.
   */
  public static MyPresentsEyeForAnEyeViewModel newInstance(EyeForAnEyeInteractor interactor) {
    return new MyPresentsEyeForAnEyeViewModel(interactor);
  }

  @Override
  public MyPresentsEyeForAnEyeViewModel get() {
    // A new view model is created per call. The providers are not read until here, so creating the
    // factory does not ask for any dependency.
    MyPresentsEyeForAnEyeViewModel instance = newInstance(interactorProvider.get());
    // Member injection follows construction, the logger first and then analytics, so neither is
    // visible to the constructor.
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    BaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }
}
