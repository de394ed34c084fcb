/*
 * Builds PresentDetailsEyeForAnEyeViewModel instances for Dagger. get() fetches the interactor and
 * passes it to the constructor, then assigns the logger and analytics through
 * BaseViewModel_MembersInjector. The providers are held unread until then. Every get() call
 * produces a separate view model and reads each provider exactly once.
 */
package com.altevik.android.eyeforaneye.ui.fragment.present_details;

import com.altevik.android.domain.interactor.EyeForAnEyeInteractor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.eyeforaneye.analytics.EyeForAnEyeAnalytics;
import com.altevik.android.eyeforaneye.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresentDetailsEyeForAnEyeViewModel_Factory implements Factory<PresentDetailsEyeForAnEyeViewModel> {
  private final Provider<EyeForAnEyeInteractor> interactorProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  private final Provider<EyeForAnEyeAnalytics> analyticsProvider;

  public PresentDetailsEyeForAnEyeViewModel_Factory(
      Provider<EyeForAnEyeInteractor> interactorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<EyeForAnEyeAnalytics> analyticsProvider) {
    this.interactorProvider = interactorProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static PresentDetailsEyeForAnEyeViewModel_Factory create(
      Provider<EyeForAnEyeInteractor> interactorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<EyeForAnEyeAnalytics> analyticsProvider) {
    // Static entry point equivalent to the constructor, with the providers in the same order.
    return new PresentDetailsEyeForAnEyeViewModel_Factory(interactorProvider, fenronorLoggerProvider, analyticsProvider);
  }

  /**
   * Proxies to the {@code PresentDetailsEyeForAnEyeViewModel} constructor. Be aware that this method does not cause Dagger to perform injection of the {@code PresentDetailsEyeForAnEyeViewModel} instance.
   */
  public static PresentDetailsEyeForAnEyeViewModel newInstance(EyeForAnEyeInteractor interactor) {
    return new PresentDetailsEyeForAnEyeViewModel(interactor);
  }

  @Override
  public PresentDetailsEyeForAnEyeViewModel get() {
    // The interactor is fetched and passed straight to the constructor; it is the only input
    // needed to build the object.
    PresentDetailsEyeForAnEyeViewModel instance = newInstance(interactorProvider.get());
    // The base logger and analytics are assigned after the constructor returns, in this order, so
    // they are not yet set while the constructor runs.
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    BaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }
}
