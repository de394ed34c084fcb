/*
 * Builds ApplicationSuccessViewModel instances for Dagger from three providers. The constructor
 * receives the application and chat bot interactor, and the coroutine error handler is set
 * afterwards through the base view model's member injector, so construction and then injection
 * happen in that order inside get. create wraps the providers, while newInstance builds a view
 * model without the handler injected.
 */
package com.altevik.android.chatbot.ui.success;

import android.app.Application;

import com.altevik.android.common.ui.error.CoroutineErrorHandler;
import com.altevik.android.common.ui.viewmodel.BaseViewModel_MembersInjector;
import com.altevik.android.domain.interactor.ChatBotInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationSuccessViewModel_Factory implements Factory<ApplicationSuccessViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ChatBotInteractor> chatBotInteractorProvider;

  private final Provider<CoroutineErrorHandler> coroutineErrorHandlerProvider;

  public ApplicationSuccessViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ChatBotInteractor> chatBotInteractorProvider,
      Provider<CoroutineErrorHandler> coroutineErrorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.chatBotInteractorProvider = chatBotInteractorProvider;
    this.coroutineErrorHandlerProvider = coroutineErrorHandlerProvider;
  }

  @Override
  public ApplicationSuccessViewModel get() {
    // Each get call asks every provider again, so whether dependencies are shared depends on how
    // the providers themselves are scoped.
    ApplicationSuccessViewModel instance = newInstance(applicationProvider.get(), chatBotInteractorProvider.get());
    // The handler arrives only after construction, so the view model's constructor cannot rely on
    // it being set.
    BaseViewModel_MembersInjector.injectCoroutineErrorHandler(instance, coroutineErrorHandlerProvider.get());
    return instance;
  }

  public static ApplicationSuccessViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ChatBotInteractor> chatBotInteractorProvider,
      Provider<CoroutineErrorHandler> coroutineErrorHandlerProvider) {
    return new ApplicationSuccessViewModel_Factory(applicationProvider, chatBotInteractorProvider, coroutineErrorHandlerProvider);
  }

  public static ApplicationSuccessViewModel newInstance(Application application,
      ChatBotInteractor chatBotInteractor) {
    return new ApplicationSuccessViewModel(application, chatBotInteractor);
  }
}
