/*
 * Builds TypeOfPresentsEyeForAnEyeViewModel instances for Dagger. This view model takes no
 * constructor arguments, so the factory keeps only the logger and analytics providers. Each get()
 * call creates a new instance and then sets both base members through
 * BaseViewModel_MembersInjector.
 */
package com.altevik.android.eyeforaneye.ui.fragment.type_of_presents;

import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.eyeforaneye.analytics.EyeForAnEyeAnalytics;
import com.altevik.android.eyeforaneye.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TypeOfPresentsEyeForAnEyeViewModel_Factory implements Factory<TypeOfPresentsEyeForAnEyeViewModel> {
  private final Provider<FenronorLogger> fenronorLoggerProvider;

  private final Provider<EyeForAnEyeAnalytics> analyticsProvider;

  public TypeOfPresentsEyeForAnEyeViewModel_Factory(
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<EyeForAnEyeAnalytics> analyticsProvider) {
    this.fenronorLoggerProvider = fenronorLoggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static TypeOfPresentsEyeForAnEyeViewModel_Factory create(
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<EyeForAnEyeAnalytics> analyticsProvider) {
    // Static entry point equivalent to the constructor, taking the logger provider before the
    // analytics provider.
    return new TypeOfPresentsEyeForAnEyeViewModel_Factory(fenronorLoggerProvider, analyticsProvider);
  }

  /**
   * Proxies to the {@code TypeOfPresentsEyeForAnEyeViewModel} constructor. Be aware that this method does not cause Dagger to perform injection of the {@code TypeOfPresentsEyeForAnEyeViewModel} instance.
   */
  public static TypeOfPresentsEyeForAnEyeViewModel newInstance() {
    return new TypeOfPresentsEyeForAnEyeViewModel();
  }

  @Override
  public TypeOfPresentsEyeForAnEyeViewModel get() {
    // With no constructor inputs, the instance needs nothing from the providers to exist. They are
    // read only for the member injection below, the logger before analytics.
    TypeOfPresentsEyeForAnEyeViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    BaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }
}
