/*
 * Produces YourFishkaFoundViewModel instances from two providers. get() reads the application
 * provider and constructs through newInstance. It then reads the logger provider and writes the
 * logger through BaseViewModel_MembersInjector before returning. create() wraps both providers in
 * a new factory.
 */
package com.altevik.android.presentation.ui.module.new_auth.fragments.found;

import android.app.Application;

import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Only the application goes through the constructor. The FenronorLogger arrives afterwards through
 * BaseViewModel field injection.
 */
public final class YourFishkaFoundViewModel_Factory implements Factory<YourFishkaFoundViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  public YourFishkaFoundViewModel_Factory(Provider<Application> applicationProvider,
                                          Provider<FenronorLogger> fenronorLoggerProvider) {
    this.applicationProvider = applicationProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
  }

  @Override
  public YourFishkaFoundViewModel get() {
    // The logger provider is called only after construction succeeds, so if the constructor
    // throws, no logger is requested.
    YourFishkaFoundViewModel instance = newInstance(applicationProvider.get());
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    return instance;
  }

  public static YourFishkaFoundViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<FenronorLogger> fenronorLoggerProvider) {
    return new YourFishkaFoundViewModel_Factory(applicationProvider, fenronorLoggerProvider);
  }

  /**
   * Returns the view model with its logger field not set by this method.
   */
  public static YourFishkaFoundViewModel newInstance(Application application) {
    return new YourFishkaFoundViewModel(application);
  }
}
