/*
 * Dagger factory for ServiceDescCategoryViewModel, which needs four constructor dependencies: the
 * Application, a SharedPrefsDataManager, a ChatBotInteractor and a LocationsInteractor. get draws
 * one value from each provider, builds the view model via newInstance, then injects the
 * CoroutineErrorHandler through the base view model injector. create is the static entry point for
 * wiring all five providers, while newInstance alone builds a view model without setting the error
 * handler.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category;

import android.app.Application;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.ui.error.CoroutineErrorHandler;
import com.altevik.android.common.ui.viewmodel.BaseViewModel_MembersInjector;
import com.altevik.android.domain.interactor.ChatBotInteractor;
import com.altevik.android.domain.interactor.LocationsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceDescCategoryViewModel_Factory implements Factory<ServiceDescCategoryViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * Supplies the SharedPrefsDataManager passed as the second constructor argument.
   */
  private final Provider<SharedPrefsDataManager> sharedPreferencesProvider;

  private final Provider<ChatBotInteractor> chatBotInteractorProvider;

  private final Provider<LocationsInteractor> locationsInteractorProvider;

  /**
   * Used only after construction, for field injection into the base view model.
   */
  private final Provider<CoroutineErrorHandler> coroutineErrorHandlerProvider;

  public ServiceDescCategoryViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SharedPrefsDataManager> sharedPreferencesProvider,
      Provider<ChatBotInteractor> chatBotInteractorProvider,
      Provider<LocationsInteractor> locationsInteractorProvider,
      Provider<CoroutineErrorHandler> coroutineErrorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.chatBotInteractorProvider = chatBotInteractorProvider;
    this.locationsInteractorProvider = locationsInteractorProvider;
    this.coroutineErrorHandlerProvider = coroutineErrorHandlerProvider;
  }

  @Override
  public ServiceDescCategoryViewModel get() {
    // Providers are read in constructor argument order; each get call queries all four again, so
    // sharing between instances depends on how each provider is scoped.
    ServiceDescCategoryViewModel instance = newInstance(applicationProvider.get(), sharedPreferencesProvider.get(), chatBotInteractorProvider.get(), locationsInteractorProvider.get());
    // Handler injection runs after construction, so the handler is not yet set while the
    // constructor executes.
    BaseViewModel_MembersInjector.injectCoroutineErrorHandler(instance, coroutineErrorHandlerProvider.get());
    return instance;
  }

  public static ServiceDescCategoryViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<SharedPrefsDataManager> sharedPreferencesProvider,
      Provider<ChatBotInteractor> chatBotInteractorProvider,
      Provider<LocationsInteractor> locationsInteractorProvider,
      Provider<CoroutineErrorHandler> coroutineErrorHandlerProvider) {
    return new ServiceDescCategoryViewModel_Factory(applicationProvider, sharedPreferencesProvider, chatBotInteractorProvider, locationsInteractorProvider, coroutineErrorHandlerProvider);
  }

  /**
   * Builds the view model from plain values with no provider involved and no error handler
   * injected.
   */
  public static ServiceDescCategoryViewModel newInstance(Application application,
      SharedPrefsDataManager sharedPreferences, ChatBotInteractor chatBotInteractor,
      LocationsInteractor locationsInteractor) {
    return new ServiceDescCategoryViewModel(application, sharedPreferences, chatBotInteractor, locationsInteractor);
  }
}
