/*
 * Makes CategoriesDialogViewModel objects: the constructor receives the application and chat bot
 * interactor, and afterwards the base view model's member injector sets the CoroutineErrorHandler.
 * The factory stores three providers and asks them for values on every get() call, returning a new
 * view model each time.
 */
package com.altevik.android.chatbot.ui.application.dialog.categories;

import android.app.Application;

import com.altevik.android.common.ui.error.CoroutineErrorHandler;
import com.altevik.android.common.ui.viewmodel.BaseViewModel_MembersInjector;
import com.altevik.android.domain.interactor.ChatBotInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesDialogViewModel_Factory implements Factory<CategoriesDialogViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ChatBotInteractor> chatBotInteractorProvider;

  private final Provider<CoroutineErrorHandler> coroutineErrorHandlerProvider;

  public CategoriesDialogViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ChatBotInteractor> chatBotInteractorProvider,
      Provider<CoroutineErrorHandler> coroutineErrorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.chatBotInteractorProvider = chatBotInteractorProvider;
    this.coroutineErrorHandlerProvider = coroutineErrorHandlerProvider;
  }

  @Override
  public CategoriesDialogViewModel get() {
    CategoriesDialogViewModel instance = newInstance(applicationProvider.get(), chatBotInteractorProvider.get());
    // This must follow construction because it writes into an existing instance; get() returns
    // only after both steps.
    BaseViewModel_MembersInjector.injectCoroutineErrorHandler(instance, coroutineErrorHandlerProvider.get());
    return instance;
  }

  public static CategoriesDialogViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ChatBotInteractor> chatBotInteractorProvider,
      Provider<CoroutineErrorHandler> coroutineErrorHandlerProvider) {
    // Equivalent to the constructor; it lets wiring code obtain the factory through a static
    // method.
    return new CategoriesDialogViewModel_Factory(applicationProvider, chatBotInteractorProvider, coroutineErrorHandlerProvider);
  }

  public static CategoriesDialogViewModel newInstance(Application application,
      ChatBotInteractor chatBotInteractor) {
    // Leaves out the handler injection, so only get() returns a view model with both steps done.
    return new CategoriesDialogViewModel(application, chatBotInteractor);
  }
}
