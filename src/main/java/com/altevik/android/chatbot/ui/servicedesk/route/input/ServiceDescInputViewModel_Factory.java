/*
 * Builds ServiceDescInputViewModel instances for Dagger. The application, chat bot interactor,
 * shared preferences manager and autofill UI mapper go into the constructor, and then the
 * coroutine error handler is set through the base view model's member injector. Each get call
 * queries all five providers again, so the view model gets new or shared dependencies according to
 * how each provider is scoped. create and newInstance are static helpers, one wrapping the
 * providers and one building the view model straight from ready values.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.input;

import android.app.Application;

import com.altevik.android.chatbot.ui.servicedesk.route.input.mapper.ServiceDeskAutofillUiMapper;
import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.ui.error.CoroutineErrorHandler;
import com.altevik.android.common.ui.viewmodel.BaseViewModel_MembersInjector;
import com.altevik.android.domain.interactor.ChatBotInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceDescInputViewModel_Factory implements Factory<ServiceDescInputViewModel> {
  /**
   * The five providers are kept unresolved so that each get call fetches current values instead of
   * reusing ones captured at construction.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ChatBotInteractor> chatBotInteractorProvider;

  private final Provider<SharedPrefsDataManager> sharedPreferencesProvider;

  private final Provider<ServiceDeskAutofillUiMapper> autofillUiMapperProvider;

  private final Provider<CoroutineErrorHandler> coroutineErrorHandlerProvider;

  /**
   * The parameter order matches create and must stay aligned with it, since the arguments are
   * passed by position.
   */
  public ServiceDescInputViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ChatBotInteractor> chatBotInteractorProvider,
      Provider<SharedPrefsDataManager> sharedPreferencesProvider,
      Provider<ServiceDeskAutofillUiMapper> autofillUiMapperProvider,
      Provider<CoroutineErrorHandler> coroutineErrorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.chatBotInteractorProvider = chatBotInteractorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.autofillUiMapperProvider = autofillUiMapperProvider;
    this.coroutineErrorHandlerProvider = coroutineErrorHandlerProvider;
  }

  @Override
  public ServiceDescInputViewModel get() {
    // The four constructor dependencies are resolved in the order the constructor declares them.
    // Swapping two providers of the same type would compile yet pass the wrong values.
    ServiceDescInputViewModel instance = newInstance(applicationProvider.get(), chatBotInteractorProvider.get(), sharedPreferencesProvider.get(), autofillUiMapperProvider.get());
    // The error handler is injected last, after the constructor has finished, so the view model's
    // constructor cannot rely on it.
    BaseViewModel_MembersInjector.injectCoroutineErrorHandler(instance, coroutineErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers in a new factory. No provider is queried until get runs.
   */
  public static ServiceDescInputViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ChatBotInteractor> chatBotInteractorProvider,
      Provider<SharedPrefsDataManager> sharedPreferencesProvider,
      Provider<ServiceDeskAutofillUiMapper> autofillUiMapperProvider,
      Provider<CoroutineErrorHandler> coroutineErrorHandlerProvider) {
    return new ServiceDescInputViewModel_Factory(applicationProvider, chatBotInteractorProvider, sharedPreferencesProvider, autofillUiMapperProvider, coroutineErrorHandlerProvider);
  }

  /**
   * Builds the view model without the error handler, so callers of this method alone get an
   * instance with that field unset.
   */
  public static ServiceDescInputViewModel newInstance(Application application,
      ChatBotInteractor chatBotInteractor, SharedPrefsDataManager sharedPreferences,
      ServiceDeskAutofillUiMapper autofillUiMapper) {
    return new ServiceDescInputViewModel(application, chatBotInteractor, sharedPreferences, autofillUiMapper);
  }
}
