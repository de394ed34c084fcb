/*
 * Dagger factory for ServiceDescActivityViewModel. get reads the Application and ChatBotInteractor
 * from their providers, builds the view model through newInstance, then sets the
 * CoroutineErrorHandler via the base view model injector before returning it. create bundles the
 * three providers into a factory; newInstance builds the view model from plain values and leaves
 * the error handler unset.
 */
package com.altevik.android.chatbot.ui.servicedesk;

import android.app.Application;

import com.altevik.android.common.ui.error.CoroutineErrorHandler;
import com.altevik.android.common.ui.viewmodel.BaseViewModel_MembersInjector;
import com.altevik.android.domain.interactor.ChatBotInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceDescActivityViewModel_Factory implements Factory<ServiceDescActivityViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ChatBotInteractor> chatBotInteractorProvider;

  private final Provider<CoroutineErrorHandler> coroutineErrorHandlerProvider;

  public ServiceDescActivityViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ChatBotInteractor> chatBotInteractorProvider,
      Provider<CoroutineErrorHandler> coroutineErrorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.chatBotInteractorProvider = chatBotInteractorProvider;
    this.coroutineErrorHandlerProvider = coroutineErrorHandlerProvider;
  }

  @Override
  public ServiceDescActivityViewModel get() {
    // Arguments follow the constructor order, Application then interactor, and each get call
    // queries both providers again.
    ServiceDescActivityViewModel instance = newInstance(applicationProvider.get(), chatBotInteractorProvider.get());
    // Injection runs after construction, so the handler is not yet available while the view model
    // constructor executes.
    BaseViewModel_MembersInjector.injectCoroutineErrorHandler(instance, coroutineErrorHandlerProvider.get());
    return instance;
  }

  public static ServiceDescActivityViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<ChatBotInteractor> chatBotInteractorProvider,
      Provider<CoroutineErrorHandler> coroutineErrorHandlerProvider) {
    return new ServiceDescActivityViewModel_Factory(applicationProvider, chatBotInteractorProvider, coroutineErrorHandlerProvider);
  }

  /**
   * Only the constructor runs here; callers using this directly must set the error handler
   * themselves if the view model needs one.
   */
  public static ServiceDescActivityViewModel newInstance(Application application,
      ChatBotInteractor chatBotInteractor) {
    return new ServiceDescActivityViewModel(application, chatBotInteractor);
  }
}
