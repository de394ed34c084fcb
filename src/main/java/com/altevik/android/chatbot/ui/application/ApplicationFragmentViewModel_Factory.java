/*
 * Creates ApplicationFragmentViewModel objects for injection: get() constructs one from the
 * application and the chat bot interactor, then sets its CoroutineErrorHandler via the base view
 * model's member injector. create() wraps three providers in a factory, and newInstance() performs
 * only the construction.
 */
package com.altevik.android.chatbot.ui.application;

import android.app.Application;

import com.altevik.android.common.ui.error.CoroutineErrorHandler;
import com.altevik.android.common.ui.viewmodel.BaseViewModel_MembersInjector;
import com.altevik.android.domain.interactor.ChatBotInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationFragmentViewModel_Factory implements Factory<ApplicationFragmentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ChatBotInteractor> chatBotInteractorProvider;

  private final Provider<CoroutineErrorHandler> coroutineErrorHandlerProvider;

  public ApplicationFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ChatBotInteractor> chatBotInteractorProvider,
      Provider<CoroutineErrorHandler> coroutineErrorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.chatBotInteractorProvider = chatBotInteractorProvider;
    this.coroutineErrorHandlerProvider = coroutineErrorHandlerProvider;
  }

  @Override
  public ApplicationFragmentViewModel get() {
    ApplicationFragmentViewModel instance = newInstance(applicationProvider.get(), chatBotInteractorProvider.get());
    // The handler is set after the constructor has run, so code in the view model's constructor
    // cannot see the handler this factory injects.
    BaseViewModel_MembersInjector.injectCoroutineErrorHandler(instance, coroutineErrorHandlerProvider.get());
    return instance;
  }

  public static ApplicationFragmentViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ChatBotInteractor> chatBotInteractorProvider,
      Provider<CoroutineErrorHandler> coroutineErrorHandlerProvider) {
    return new ApplicationFragmentViewModel_Factory(applicationProvider, chatBotInteractorProvider, coroutineErrorHandlerProvider);
  }

  /**
   * Skips the error handler injection that get() performs, so a view model made by this method
   * alone lacks it.
   */
  public static ApplicationFragmentViewModel newInstance(Application application,
      ChatBotInteractor chatBotInteractor) {
    return new ApplicationFragmentViewModel(application, chatBotInteractor);
  }
}
