/*
 * Provides AttachDialogViewModel for dependency injection. Each get() reads the application, chat
 * bot interactor and coroutine error handler from their providers, constructs the view model with
 * the first two, then injects the handler as a member, so the object returned by get() has had
 * both steps applied.
 */
package com.altevik.android.chatbot.ui.application.dialog.attach;

import android.app.Application;

import com.altevik.android.common.ui.error.CoroutineErrorHandler;
import com.altevik.android.common.ui.viewmodel.BaseViewModel_MembersInjector;
import com.altevik.android.domain.interactor.ChatBotInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttachDialogViewModel_Factory implements Factory<AttachDialogViewModel> {
  /**
   * Held unchanged for the factory's lifetime and not read until get() runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ChatBotInteractor> chatBotInteractorProvider;

  private final Provider<CoroutineErrorHandler> coroutineErrorHandlerProvider;

  public AttachDialogViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ChatBotInteractor> chatBotInteractorProvider,
      Provider<CoroutineErrorHandler> coroutineErrorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.chatBotInteractorProvider = chatBotInteractorProvider;
    this.coroutineErrorHandlerProvider = coroutineErrorHandlerProvider;
  }

  @Override
  public AttachDialogViewModel get() {
    // Provider values are fetched in the order application, interactor, then handler, once per
    // call.
    AttachDialogViewModel instance = newInstance(applicationProvider.get(), chatBotInteractorProvider.get());
    BaseViewModel_MembersInjector.injectCoroutineErrorHandler(instance, coroutineErrorHandlerProvider.get());
    return instance;
  }

  public static AttachDialogViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ChatBotInteractor> chatBotInteractorProvider,
      Provider<CoroutineErrorHandler> coroutineErrorHandlerProvider) {
    return new AttachDialogViewModel_Factory(applicationProvider, chatBotInteractorProvider, coroutineErrorHandlerProvider);
  }

  public static AttachDialogViewModel newInstance(Application application,
      ChatBotInteractor chatBotInteractor) {
    // Only the constructor step; the handler injection done in get() is not applied here.
    return new AttachDialogViewModel(application, chatBotInteractor);
  }
}
