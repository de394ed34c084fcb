/*
 * Supplies CategorySelectionViewModel instances to Dagger. It constructs each one from the
 * Application and then injects the coroutine error handler through the base view model's member
 * injector. Every get call draws fresh values from both providers.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories;

import android.app.Application;

import com.altevik.android.common.ui.error.CoroutineErrorHandler;
import com.altevik.android.common.ui.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategorySelectionViewModel_Factory implements Factory<CategorySelectionViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineErrorHandler> coroutineErrorHandlerProvider;

  public CategorySelectionViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoroutineErrorHandler> coroutineErrorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.coroutineErrorHandlerProvider = coroutineErrorHandlerProvider;
  }

  @Override
  public CategorySelectionViewModel get() {
    // The constructor takes only the Application, so the error handler cannot be passed in here.
    CategorySelectionViewModel instance = newInstance(applicationProvider.get());
    // Runs after construction, which means code in the view model's constructor sees no error
    // handler yet.
    BaseViewModel_MembersInjector.injectCoroutineErrorHandler(instance, coroutineErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Static shortcut that stores the two providers and builds nothing yet.
   */
  public static CategorySelectionViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<CoroutineErrorHandler> coroutineErrorHandlerProvider) {
    return new CategorySelectionViewModel_Factory(applicationProvider, coroutineErrorHandlerProvider);
  }

  /**
   * Returns a view model whose error handler is still unset.
   */
  public static CategorySelectionViewModel newInstance(Application application) {
    return new CategorySelectionViewModel(application);
  }
}
