/*
 * Dagger factory that builds a new GetPointsDialogViewModel on each get call. It first constructs
 * the view model with the Application and then injects the logger into the inherited base member,
 * so the logger is unset during construction. The static create and newInstance methods offer the
 * same wiring without holding an instance.
 */
package com.altevik.android.presentation.dialog.get_points;

import android.app.Application;

import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds GetPointsDialogViewModel with the Application through its constructor and the
 * FenronorLogger as an injected member.
 */
public final class GetPointsDialogViewModel_Factory implements Factory<GetPointsDialogViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  public GetPointsDialogViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FenronorLogger> fenronorLoggerProvider) {
    this.applicationProvider = applicationProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
  }

  @Override
  public GetPointsDialogViewModel get() {
    // Providers are queried on every call, so each get yields a separate view model.
    GetPointsDialogViewModel instance = newInstance(applicationProvider.get());
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    return instance;
  }

  public static GetPointsDialogViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<FenronorLogger> fenronorLoggerProvider) {
    return new GetPointsDialogViewModel_Factory(applicationProvider, fenronorLoggerProvider);
  }

  /**
   * Constructs without member injection; callers using this directly must inject the logger
   * themselves.
   */
  public static GetPointsDialogViewModel newInstance(Application application) {
    return new GetPointsDialogViewModel(application);
  }
}
