/*
 * Builds MainEyeForAnEyeViewModel instances for Dagger from four providers, which are read only
 * when get() runs. The interactor and the SharedPrefsDataManager are passed to the constructor in
 * that order. Then the logger and analytics are set through BaseViewModel_MembersInjector. Each
 * get() call makes a new view model and calls each provider once.
 */
package com.altevik.android.eyeforaneye.ui.fragment.main;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.domain.interactor.EyeForAnEyeInteractor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.eyeforaneye.analytics.EyeForAnEyeAnalytics;
import com.altevik.android.eyeforaneye.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainEyeForAnEyeViewModel_Factory implements Factory<MainEyeForAnEyeViewModel> {
  private final Provider<EyeForAnEyeInteractor> interactorProvider;

  /**
   * Supplies the second constructor argument when get() builds the view model.
   */
  private final Provider<SharedPrefsDataManager> sharedPrefManagerProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  private final Provider<EyeForAnEyeAnalytics> analyticsProvider;

  public MainEyeForAnEyeViewModel_Factory(Provider<EyeForAnEyeInteractor> interactorProvider,
      Provider<SharedPrefsDataManager> sharedPrefManagerProvider,
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<EyeForAnEyeAnalytics> analyticsProvider) {
    this.interactorProvider = interactorProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MainEyeForAnEyeViewModel_Factory create(
      Provider<EyeForAnEyeInteractor> interactorProvider,
      Provider<SharedPrefsDataManager> sharedPrefManagerProvider,
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<EyeForAnEyeAnalytics> analyticsProvider) {
    // Static equivalent of the constructor; its argument order must match the constructor's four
    // parameters, or providers of the same types could be swapped.
    return new MainEyeForAnEyeViewModel_Factory(interactorProvider, sharedPrefManagerProvider, fenronorLoggerProvider, analyticsProvider);
  }

  /**
   * Proxies to the {@code MainEyeForAnEyeViewModel} constructor. Be aware that this method does not cause Dagger to perform injection of the {@code MainEyeForAnEyeViewModel} instance.
   */
  public static MainEyeForAnEyeViewModel newInstance(EyeForAnEyeInteractor interactor,
      SharedPrefsDataManager sharedPrefManager) {
    return new MainEyeForAnEyeViewModel(interactor, sharedPrefManager);
  }

  @Override
  public MainEyeForAnEyeViewModel get() {
    // The providers are read left to right, interactor before the prefs manager. The object is
    // built before any member injection so the base fields below have a target.
    MainEyeForAnEyeViewModel instance = newInstance(interactorProvider.get(), sharedPrefManagerProvider.get());
    // The logger and analytics reach the view model only after construction, so its constructor
    // cannot rely on either of them.
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    BaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }
}
