/*
 * Supplies OnPushDeliveredWorker.Factory objects to Dagger from six providers. Unlike the
 * GetFenronorSegmentsWorker, SendMicroMomentWorker and SendStaticReportWorker factories, it takes
 * one for NotificationRepository. The constructor or create stores the providers, and each get()
 * passes those same Provider objects through newInstance to the Factory constructor. No provider
 * is called here, so no dependency is resolved at this stage.
 */
package com.altevik.android.presentation.service.sync.fenronor;

import android.content.Context;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.domain.interactor.FenronorInteractor;
import com.altevik.android.domain.interactor.AuthV2Interactor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.repository_kt.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory and holds no cache, so two get() calls give two distinct
 * OnPushDeliveredWorker.Factory objects.
 */
public final class OnPushDeliveredWorker_Factory_Factory implements Factory<OnPushDeliveredWorker.Factory> {
  private final Provider<Context> contextProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<AuthV2Interactor> authV2InteractorProvider;

  private final Provider<FenronorInteractor> fenronorInteractorProvider;

  /**
   * This is the fifth constructor argument, placed between the FenronorInteractor and
   * SharedPrefsDataManager providers. Moving it needs matching changes in the constructor, create
   * and newInstance.
   */
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  public OnPushDeliveredWorker_Factory_Factory(Provider<Context> contextProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<AuthV2Interactor> authV2InteractorProvider,
      Provider<FenronorInteractor> fenronorInteractorProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider) {
    this.contextProvider = contextProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.authV2InteractorProvider = authV2InteractorProvider;
    this.fenronorInteractorProvider = fenronorInteractorProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
  }

  @Override
  public OnPushDeliveredWorker.Factory get() {
    // Passes the providers themselves rather than calling get() on them.
    return newInstance(contextProvider, userInteractorProvider, authV2InteractorProvider, fenronorInteractorProvider, notificationRepositoryProvider, sharedPrefsDataManagerProvider);
  }

  public static OnPushDeliveredWorker_Factory_Factory create(
      Provider<Context> contextProvider, Provider<UserInteractor> userInteractorProvider,
      Provider<AuthV2Interactor> authV2InteractorProvider,
      Provider<FenronorInteractor> fenronorInteractorProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider) {
    return new OnPushDeliveredWorker_Factory_Factory(contextProvider, userInteractorProvider, authV2InteractorProvider, fenronorInteractorProvider, notificationRepositoryProvider, sharedPrefsDataManagerProvider);
  }

  public static OnPushDeliveredWorker.Factory newInstance(Provider<Context> contextProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<AuthV2Interactor> authV2InteractorProvider,
      Provider<FenronorInteractor> fenronorInteractorProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider) {
    // The argument order here must follow the OnPushDeliveredWorker.Factory constructor's
    // parameters. The provider types are all different, so a swap is caught at compile time.
    return new OnPushDeliveredWorker.Factory(contextProvider, userInteractorProvider, authV2InteractorProvider, fenronorInteractorProvider, notificationRepositoryProvider, sharedPrefsDataManagerProvider);
  }
}
