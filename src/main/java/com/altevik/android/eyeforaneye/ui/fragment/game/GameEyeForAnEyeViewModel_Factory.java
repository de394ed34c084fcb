/*
 * Builds GameEyeForAnEyeViewModel instances for Dagger. The three stored providers are read only
 * when get() runs. The interactor goes into the constructor, and then the logger and analytics are
 * set through BaseViewModel_MembersInjector. Each get() call makes a new view model and asks each
 * provider for a value once.
 */
package com.altevik.android.eyeforaneye.ui.fragment.game;

import com.altevik.android.domain.interactor.EyeForAnEyeInteractor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.eyeforaneye.analytics.EyeForAnEyeAnalytics;
import com.altevik.android.eyeforaneye.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameEyeForAnEyeViewModel_Factory implements Factory<GameEyeForAnEyeViewModel> {
  private final Provider<EyeForAnEyeInteractor> interactorProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  private final Provider<EyeForAnEyeAnalytics> analyticsProvider;

  public GameEyeForAnEyeViewModel_Factory(Provider<EyeForAnEyeInteractor> interactorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<EyeForAnEyeAnalytics> analyticsProvider) {
    this.interactorProvider = interactorProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static GameEyeForAnEyeViewModel_Factory create(
      Provider<EyeForAnEyeInteractor> interactorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<EyeForAnEyeAnalytics> analyticsProvider) {
    // Gives wiring code a static entry point that matches the constructor, with the same parameter
    // order.
    return new GameEyeForAnEyeViewModel_Factory(interactorProvider, fenronorLoggerProvider, analyticsProvider);
  }

  /**
   * Proxies to the {@code GameEyeForAnEyeViewModel} constructor. Be aware that this method does not cause Dagger to perform injection of the {@code GameEyeForAnEyeViewModel} instance.
   */
  public static GameEyeForAnEyeViewModel newInstance(EyeForAnEyeInteractor interactor) {
    return new GameEyeForAnEyeViewModel(interactor);
  }

  @Override
  public GameEyeForAnEyeViewModel get() {
    // Construction comes first so the member injection below has an instance to set the base
    // fields on. Every call creates a fresh object rather than reusing one.
    GameEyeForAnEyeViewModel instance = newInstance(interactorProvider.get());
    // Both base members are assigned only here, after the constructor has returned, so the
    // constructor cannot use the logger or analytics.
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    BaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }
}
