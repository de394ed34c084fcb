/*
 * Dagger factory for ChatBotFragmentViewModel. get pulls the Application and ChatBotInteractor
 * from their providers, constructs the view model via newInstance, then injects the
 * CoroutineErrorHandler into the base view model before handing it back. create wraps the three
 * providers into a factory, while newInstance on its own does not set the error handler.
 */
package com.altevik.android.chatbot.ui.chat;

import android.app.Application;

import com.altevik.android.common.ui.error.CoroutineErrorHandler;
import com.altevik.android.common.ui.viewmodel.BaseViewModel_MembersInjector;
import com.altevik.android.domain.interactor.ChatBotInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatBotFragmentViewModel_Factory implements Factory<ChatBotFragmentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ChatBotInteractor> chatBotInteractorProvider;

  private final Provider<CoroutineErrorHandler> coroutineErrorHandlerProvider;

  public ChatBotFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ChatBotInteractor> chatBotInteractorProvider,
      Provider<CoroutineErrorHandler> coroutineErrorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.chatBotInteractorProvider = chatBotInteractorProvider;
    this.coroutineErrorHandlerProvider = coroutineErrorHandlerProvider;
  }

  @Override
  public ChatBotFragmentViewModel get() {
    // Provider values are passed in constructor order, Application first and then the interactor;
    // each get call queries both providers again.
    ChatBotFragmentViewModel instance = newInstance(applicationProvider.get(), chatBotInteractorProvider.get());
    // The handler is injected only after construction, so the view model constructor cannot rely
    // on it along this path.
    BaseViewModel_MembersInjector.injectCoroutineErrorHandler(instance, coroutineErrorHandlerProvider.get());
    return instance;
  }

  public static ChatBotFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<ChatBotInteractor> chatBotInteractorProvider,
      Provider<CoroutineErrorHandler> coroutineErrorHandlerProvider) {
    return new ChatBotFragmentViewModel_Factory(applicationProvider, chatBotInteractorProvider, coroutineErrorHandlerProvider);
  }

  /**
   * Bypasses handler injection, so a view model built only through this method has no error
   * handler set by this factory.
   */
  public static ChatBotFragmentViewModel newInstance(Application application,
      ChatBotInteractor chatBotInteractor) {
    return new ChatBotFragmentViewModel(application, chatBotInteractor);
  }
}
