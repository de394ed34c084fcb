/*
 * Produces VoiceMessageDialogViewModel instances for injection by combining constructor and member
 * injection. get() pulls the application and chat bot interactor from their providers, builds the
 * view model, then has the base view model's member injector set a CoroutineErrorHandler from the
 * third provider. The static create() and newInstance() helpers expose factory creation and bare
 * construction.
 */
package com.altevik.android.chatbot.ui.application.dialog.voice;

import android.app.Application;

import com.altevik.android.common.ui.error.CoroutineErrorHandler;
import com.altevik.android.common.ui.viewmodel.BaseViewModel_MembersInjector;
import com.altevik.android.domain.interactor.ChatBotInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoiceMessageDialogViewModel_Factory implements Factory<VoiceMessageDialogViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ChatBotInteractor> chatBotInteractorProvider;

  /**
   * Read only inside get(), after the view model has been constructed.
   */
  private final Provider<CoroutineErrorHandler> coroutineErrorHandlerProvider;

  public VoiceMessageDialogViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ChatBotInteractor> chatBotInteractorProvider,
      Provider<CoroutineErrorHandler> coroutineErrorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.chatBotInteractorProvider = chatBotInteractorProvider;
    this.coroutineErrorHandlerProvider = coroutineErrorHandlerProvider;
  }

  @Override
  public VoiceMessageDialogViewModel get() {
    // A new view model is made on every call; nothing is cached in this factory.
    VoiceMessageDialogViewModel instance = newInstance(applicationProvider.get(), chatBotInteractorProvider.get());
    BaseViewModel_MembersInjector.injectCoroutineErrorHandler(instance, coroutineErrorHandlerProvider.get());
    return instance;
  }

  public static VoiceMessageDialogViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ChatBotInteractor> chatBotInteractorProvider,
      Provider<CoroutineErrorHandler> coroutineErrorHandlerProvider) {
    return new VoiceMessageDialogViewModel_Factory(applicationProvider, chatBotInteractorProvider, coroutineErrorHandlerProvider);
  }

  public static VoiceMessageDialogViewModel newInstance(Application application,
      ChatBotInteractor chatBotInteractor) {
    // Construction only: the CoroutineErrorHandler that get() injects is not set by this method.
    return new VoiceMessageDialogViewModel(application, chatBotInteractor);
  }
}
