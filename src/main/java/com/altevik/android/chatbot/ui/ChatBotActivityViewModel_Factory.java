/*
 * Builds ChatBotActivityViewModel instances in two steps: constructor injection with the
 * application and chat bot interactor, then member injection of a CoroutineErrorHandler through
 * the base view model's injector. The three providers are kept from construction and queried on
 * each get() call.
 */
package com.altevik.android.chatbot.ui;

import android.app.Application;

import com.altevik.android.common.ui.error.CoroutineErrorHandler;
import com.altevik.android.common.ui.viewmodel.BaseViewModel_MembersInjector;
import com.altevik.android.domain.interactor.ChatBotInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatBotActivityViewModel_Factory implements Factory<ChatBotActivityViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ChatBotInteractor> chatBotInteractorProvider;

  private final Provider<CoroutineErrorHandler> coroutineErrorHandlerProvider;

  public ChatBotActivityViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ChatBotInteractor> chatBotInteractorProvider,
      Provider<CoroutineErrorHandler> coroutineErrorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.chatBotInteractorProvider = chatBotInteractorProvider;
    this.coroutineErrorHandlerProvider = coroutineErrorHandlerProvider;
  }

  @Override
  public ChatBotActivityViewModel get() {
    // Each call builds a new view model; the providers are asked again every time, so whether
    // their values are shared depends on how they are bound.
    ChatBotActivityViewModel instance = newInstance(applicationProvider.get(), chatBotInteractorProvider.get());
    BaseViewModel_MembersInjector.injectCoroutineErrorHandler(instance, coroutineErrorHandlerProvider.get());
    return instance;
  }

  public static ChatBotActivityViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ChatBotInteractor> chatBotInteractorProvider,
      Provider<CoroutineErrorHandler> coroutineErrorHandlerProvider) {
    return new ChatBotActivityViewModel_Factory(applicationProvider, chatBotInteractorProvider, coroutineErrorHandlerProvider);
  }

  /**
   * Runs only the constructor step; get() adds the error handler afterwards, and calling this
   * alone skips that step.
   */
  public static ChatBotActivityViewModel newInstance(Application application,
      ChatBotInteractor chatBotInteractor) {
    return new ChatBotActivityViewModel(application, chatBotInteractor);
  }
}
