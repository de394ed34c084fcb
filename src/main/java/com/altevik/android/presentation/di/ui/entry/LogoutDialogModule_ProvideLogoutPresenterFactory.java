/*
 * Adapts LogoutDialogModule.provideLogoutPresenter into a Dagger Factory for
 * LogoutContract.Presenter: get() pulls a LogoutPresenter from the injected provider, passes it
 * through the module and null-checks the result before returning it.
 */
package com.altevik.android.presentation.di.ui.entry;

import com.altevik.android.presentation.dialog.bottom_sheet.logout.LogoutContract;
import com.altevik.android.presentation.dialog.bottom_sheet.logout.LogoutPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class LogoutDialogModule_ProvideLogoutPresenterFactory implements Factory<LogoutContract.Presenter> {
  private final LogoutDialogModule module;

  /**
   * Queried on every get(), so whether callers share one presenter or get new ones depends on how
   * this provider is scoped.
   */
  private final Provider<LogoutPresenter> presenterProvider;

  public LogoutDialogModule_ProvideLogoutPresenterFactory(LogoutDialogModule module,
      Provider<LogoutPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LogoutContract.Presenter get() {
    return provideLogoutPresenter(module, presenterProvider.get());
  }

  public static LogoutDialogModule_ProvideLogoutPresenterFactory create(LogoutDialogModule module,
      Provider<LogoutPresenter> presenterProvider) {
    return new LogoutDialogModule_ProvideLogoutPresenterFactory(module, presenterProvider);
  }

  /**
   * Static entry usable without a factory instance; the module returns its argument unchanged, so
   * the result is the same LogoutPresenter object passed in.
   */
  public static LogoutContract.Presenter provideLogoutPresenter(LogoutDialogModule instance,
      LogoutPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogoutPresenter(presenter));
  }
}
