/*
 * Builds LoginPhoneViewModel instances for Dagger from three providers held since construction.
 * get() passes the application and auth interactor to the constructor, then sets the logger
 * through BaseViewModel_MembersInjector. The logger field is therefore still unset while the
 * constructor runs.
 */
package com.altevik.android.presentation.ui.module.new_auth.fragments.login_phone;

import android.app.Application;

import com.altevik.android.domain.interactor.AuthV2Interactor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPhoneViewModel_Factory implements Factory<LoginPhoneViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AuthV2Interactor> authInteractorProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  public LoginPhoneViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AuthV2Interactor> authInteractorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider) {
    // Providers are only stored here and none is called until get(), so a null provider fails with
    // NullPointerException there, not at construction.
    this.applicationProvider = applicationProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
  }

  @Override
  public LoginPhoneViewModel get() {
    // Every call constructs a new view model. Java evaluates arguments left to right, so the
    // application provider is queried before the auth provider.
    LoginPhoneViewModel instance = newInstance(applicationProvider.get(), authInteractorProvider.get());
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    return instance;
  }

  public static LoginPhoneViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AuthV2Interactor> authInteractorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider) {
    return new LoginPhoneViewModel_Factory(applicationProvider, authInteractorProvider, fenronorLoggerProvider);
  }

  public static LoginPhoneViewModel newInstance(Application application,
      AuthV2Interactor authInteractor) {
    return new LoginPhoneViewModel(application, authInteractor);
  }
}
