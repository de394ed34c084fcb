/*
 * Dagger factory that builds PushConfirmationWorker.Factory from five providers. It stores the
 * providers as given and never calls them itself. get and newInstance pass them straight to the
 * Factory constructor, which is where each provider's get is called. So every call to get yields a
 * new Factory with freshly resolved dependencies, while create and the constructor are two
 * equivalent ways to obtain this factory.
 */
package com.altevik.android.presentation.service.sync;

import android.content.Context;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.domain.interactor.AuthV2Interactor;
import com.altevik.android.domain.interactor.NotificationInteractor;
import com.altevik.android.domain.interactor.UserInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushConfirmationWorker_Factory_Factory implements Factory<PushConfirmationWorker.Factory> {
  /**
   * The providers are kept unresolved here; nothing is fetched until a Factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NotificationInteractor> notificationInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<AuthV2Interactor> authV2InteractorProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefProvider;

  public PushConfirmationWorker_Factory_Factory(Provider<Context> contextProvider,
      Provider<NotificationInteractor> notificationInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<AuthV2Interactor> authV2InteractorProvider,
      Provider<SharedPrefsDataManager> sharedPrefProvider) {
    this.contextProvider = contextProvider;
    this.notificationInteractorProvider = notificationInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.authV2InteractorProvider = authV2InteractorProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public PushConfirmationWorker.Factory get() {
    // Each call builds a new Factory, and that constructor calls every provider's get. Whether
    // instances are shared across factories therefore depends on how each provider is scoped.
    return newInstance(contextProvider, notificationInteractorProvider, userInteractorProvider, authV2InteractorProvider, sharedPrefProvider);
  }

  public static PushConfirmationWorker_Factory_Factory create(
      Provider<Context> contextProvider,
      Provider<NotificationInteractor> notificationInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<AuthV2Interactor> authV2InteractorProvider,
      Provider<SharedPrefsDataManager> sharedPrefProvider) {
    return new PushConfirmationWorker_Factory_Factory(contextProvider, notificationInteractorProvider, userInteractorProvider, authV2InteractorProvider, sharedPrefProvider);
  }

  public static PushConfirmationWorker.Factory newInstance(Provider<Context> contextProvider,
      Provider<NotificationInteractor> notificationInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<AuthV2Interactor> authV2InteractorProvider,
      Provider<SharedPrefsDataManager> sharedPrefProvider) {
    // Static so that callers holding providers can build a Factory without keeping an instance of
    // this class.
    return new PushConfirmationWorker.Factory(contextProvider, notificationInteractorProvider, userInteractorProvider, authV2InteractorProvider, sharedPrefProvider);
  }
}
