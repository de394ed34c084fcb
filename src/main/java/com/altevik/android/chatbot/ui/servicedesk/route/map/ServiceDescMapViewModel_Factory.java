/*
 * Builds ServiceDescMapViewModel instances for Dagger from six providers. Five of them, the
 * application, shared preferences manager, chat bot interactor, location UI mapper and locations
 * interactor, feed the constructor in that order, and the sixth supplies the coroutine error
 * handler, which is injected after construction. Each get call resolves all six providers again,
 * so sharing between view models depends only on the providers' scopes. The static create wraps
 * providers without building anything, and the static newInstance builds a view model from values
 * already resolved but leaves the error handler unset.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.map;

import android.app.Application;

import com.altevik.android.chatbot.ui.servicedesk.route.map.mapper.ServiceDeskLocationUiMapper;
import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.ui.error.CoroutineErrorHandler;
import com.altevik.android.common.ui.viewmodel.BaseViewModel_MembersInjector;
import com.altevik.android.domain.interactor.ChatBotInteractor;
import com.altevik.android.domain.interactor.LocationsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceDescMapViewModel_Factory implements Factory<ServiceDescMapViewModel> {
  /**
   * The providers are stored rather than their values, so nothing is resolved until get runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<SharedPrefsDataManager> sharedPreferencesProvider;

  private final Provider<ChatBotInteractor> chatBotInteractorProvider;

  /**
   * Two of the five constructor dependencies relate to locations: this mapper and the locations
   * interactor below.
   */
  private final Provider<ServiceDeskLocationUiMapper> locationUiMapperProvider;

  private final Provider<LocationsInteractor> locationsInteractorProvider;

  private final Provider<CoroutineErrorHandler> coroutineErrorHandlerProvider;

  /**
   * The argument order here must match the order create passes them in. All parameters are
   * positional, so a swap of two providers of the same type would not be caught by the compiler.
   */
  public ServiceDescMapViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SharedPrefsDataManager> sharedPreferencesProvider,
      Provider<ChatBotInteractor> chatBotInteractorProvider,
      Provider<ServiceDeskLocationUiMapper> locationUiMapperProvider,
      Provider<LocationsInteractor> locationsInteractorProvider,
      Provider<CoroutineErrorHandler> coroutineErrorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.chatBotInteractorProvider = chatBotInteractorProvider;
    this.locationUiMapperProvider = locationUiMapperProvider;
    this.locationsInteractorProvider = locationsInteractorProvider;
    this.coroutineErrorHandlerProvider = coroutineErrorHandlerProvider;
  }

  @Override
  public ServiceDescMapViewModel get() {
    // The order of the get calls mirrors the constructor: application, shared preferences, chat
    // bot interactor, location mapper, locations interactor.
    ServiceDescMapViewModel instance = newInstance(applicationProvider.get(), sharedPreferencesProvider.get(), chatBotInteractorProvider.get(), locationUiMapperProvider.get(), locationsInteractorProvider.get());
    // Injection happens after the constructor returns, so the handler is unavailable inside the
    // view model's constructor but present before get returns the instance.
    BaseViewModel_MembersInjector.injectCoroutineErrorHandler(instance, coroutineErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the six providers in a new factory.
   */
  public static ServiceDescMapViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SharedPrefsDataManager> sharedPreferencesProvider,
      Provider<ChatBotInteractor> chatBotInteractorProvider,
      Provider<ServiceDeskLocationUiMapper> locationUiMapperProvider,
      Provider<LocationsInteractor> locationsInteractorProvider,
      Provider<CoroutineErrorHandler> coroutineErrorHandlerProvider) {
    return new ServiceDescMapViewModel_Factory(applicationProvider, sharedPreferencesProvider, chatBotInteractorProvider, locationUiMapperProvider, locationsInteractorProvider, coroutineErrorHandlerProvider);
  }

  /**
   * Builds the view model from ready values. Only get adds the error handler.
   */
  public static ServiceDescMapViewModel newInstance(Application application,
      SharedPrefsDataManager sharedPreferences, ChatBotInteractor chatBotInteractor,
      ServiceDeskLocationUiMapper locationUiMapper, LocationsInteractor locationsInteractor) {
    return new ServiceDescMapViewModel(application, sharedPreferences, chatBotInteractor, locationUiMapper, locationsInteractor);
  }
}
