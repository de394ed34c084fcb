/*
 * Builds AzkMapViewModel instances for Dagger. get constructs one from the current Application,
 * then sets its coroutine error handler through the base view model injector before returning it.
 * The static create and newInstance let callers build the factory, or a bare view model, without
 * going through get.
 */
package com.altevik.android.chatbot.ui.azkmap;

import android.app.Application;

import com.altevik.android.common.ui.error.CoroutineErrorHandler;
import com.altevik.android.common.ui.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AzkMapViewModel_Factory implements Factory<AzkMapViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineErrorHandler> coroutineErrorHandlerProvider;

  public AzkMapViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoroutineErrorHandler> coroutineErrorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.coroutineErrorHandlerProvider = coroutineErrorHandlerProvider;
  }

  @Override
  public AzkMapViewModel get() {
    // newInstance only receives the Application, so the error handler is not yet set while the
    // view model constructor runs.
    AzkMapViewModel instance = newInstance(applicationProvider.get());
    // Each get call asks the error handler provider again, so whether instances share a handler
    // depends on how that provider is scoped.
    BaseViewModel_MembersInjector.injectCoroutineErrorHandler(instance, coroutineErrorHandlerProvider.get());
    return instance;
  }

  public static AzkMapViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CoroutineErrorHandler> coroutineErrorHandlerProvider) {
    return new AzkMapViewModel_Factory(applicationProvider, coroutineErrorHandlerProvider);
  }

  public static AzkMapViewModel newInstance(Application application) {
    return new AzkMapViewModel(application);
  }
}
