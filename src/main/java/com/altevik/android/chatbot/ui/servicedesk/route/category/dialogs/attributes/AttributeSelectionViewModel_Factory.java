/*
 * Builds AttributeSelectionViewModel instances for Dagger in two steps: construction from the
 * current Application, then member injection of the coroutine error handler. Each get call asks
 * both providers afresh, so whether anything is shared depends on how those providers are scoped.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.attributes;

import android.app.Application;

import com.altevik.android.common.ui.error.CoroutineErrorHandler;
import com.altevik.android.common.ui.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttributeSelectionViewModel_Factory implements Factory<AttributeSelectionViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineErrorHandler> coroutineErrorHandlerProvider;

  public AttributeSelectionViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoroutineErrorHandler> coroutineErrorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.coroutineErrorHandlerProvider = coroutineErrorHandlerProvider;
  }

  @Override
  public AttributeSelectionViewModel get() {
    // The Application is fetched first because the view model cannot be built without it.
    AttributeSelectionViewModel instance = newInstance(applicationProvider.get());
    // The handler is set only after the constructor returns, so the constructor body cannot use
    // it.
    BaseViewModel_MembersInjector.injectCoroutineErrorHandler(instance, coroutineErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. No view model exists until get is called.
   */
  public static AttributeSelectionViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<CoroutineErrorHandler> coroutineErrorHandlerProvider) {
    return new AttributeSelectionViewModel_Factory(applicationProvider, coroutineErrorHandlerProvider);
  }

  /**
   * Builds the view model with its error handler still unset. Only get adds the handler.
   */
  public static AttributeSelectionViewModel newInstance(Application application) {
    return new AttributeSelectionViewModel(application);
  }
}
