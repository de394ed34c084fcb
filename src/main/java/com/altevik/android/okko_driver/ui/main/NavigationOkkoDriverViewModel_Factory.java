/*
 * Dagger factory for NavigationOkkoDriverViewModel that passes the interactor and analytics from
 * its two providers to the constructor. It caches nothing, so each get() builds a new view model.
 */
package com.altevik.android.okko_driver.ui.main;

import com.altevik.android.domain.interactor.OkkoDriverInteractor;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationOkkoDriverViewModel_Factory implements Factory<NavigationOkkoDriverViewModel> {
  private final Provider<OkkoDriverInteractor> interactorProvider;

  private final Provider<OkkoDriverAnalytics> analyticsProvider;

  public NavigationOkkoDriverViewModel_Factory(Provider<OkkoDriverInteractor> interactorProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    this.interactorProvider = interactorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NavigationOkkoDriverViewModel get() {
    // Each call asks both providers again, so the scope of those bindings decides whether
    // instances are shared.
    return newInstance(interactorProvider.get(), analyticsProvider.get());
  }

  public static NavigationOkkoDriverViewModel_Factory create(
      Provider<OkkoDriverInteractor> interactorProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    return new NavigationOkkoDriverViewModel_Factory(interactorProvider, analyticsProvider);
  }

  /**
   * Builds the view model directly from the given objects without using any provider.
   */
  public static NavigationOkkoDriverViewModel newInstance(OkkoDriverInteractor interactor,
      OkkoDriverAnalytics analytics) {
    return new NavigationOkkoDriverViewModel(interactor, analytics);
  }
}
