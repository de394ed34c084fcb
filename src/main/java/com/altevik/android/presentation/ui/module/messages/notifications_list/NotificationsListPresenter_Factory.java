/*
 * Builds NotificationsListPresenter objects under Dagger's Factory contract from nine providers
 * held in final fields. get() draws five dependencies for the presenter's constructor. It then
 * hands four more to BasePresenterImpl_MembersInjector once the object exists: the permissions
 * helper, trusted device util, shared prefs data manager and logout listener. create is a static
 * wrapper around the constructor. newInstance builds the presenter from ready values and supplies
 * none of the four later dependencies.
 */
package com.altevik.android.presentation.ui.module.messages.notifications_list;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.NotificationInteractor;
import com.altevik.android.domain.interactor.UnreadMessagesInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.view_model.mapper.NotificationViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsListPresenter_Factory implements Factory<NotificationsListPresenter> {
  /**
   * Each provider is kept exactly as passed and is only queried inside get(); a null provider is
   * not caught here and surfaces as a NullPointerException when get() dereferences it.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<NotificationInteractor> notificationInteractorProvider;

  private final Provider<NotificationViewModelMapper> notificationViewModelMapperProvider;

  private final Provider<FishkaCardInteractor> fishkaCardInteractorProvider;

  private final Provider<UnreadMessagesInteractor> unreadMessagesInteractorProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * Only stores the nine providers and calls none of them, so creating the factory creates no
   * dependencies; the parameter order is the one create uses.
   */
  public NotificationsListPresenter_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<NotificationInteractor> notificationInteractorProvider,
      Provider<NotificationViewModelMapper> notificationViewModelMapperProvider,
      Provider<FishkaCardInteractor> fishkaCardInteractorProvider,
      Provider<UnreadMessagesInteractor> unreadMessagesInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.notificationInteractorProvider = notificationInteractorProvider;
    this.notificationViewModelMapperProvider = notificationViewModelMapperProvider;
    this.fishkaCardInteractorProvider = fishkaCardInteractorProvider;
    this.unreadMessagesInteractorProvider = unreadMessagesInteractorProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public NotificationsListPresenter get() {
    // Java evaluates arguments left to right, so the providers are queried in this order: user,
    // notification, mapper, FishkaCardInteractor, unread messages. Because newInstance uses new,
    // every get() call returns a distinct presenter.
    NotificationsListPresenter instance = newInstance(userInteractorProvider.get(), notificationInteractorProvider.get(), notificationViewModelMapperProvider.get(), fishkaCardInteractorProvider.get(), unreadMessagesInteractorProvider.get());
    // These four dependencies reach the instance only after its constructor has returned, so
    // nothing the constructor runs can get them through this path. They are handed over in this
    // order: permissions helper, trusted device util, shared prefs data manager, logout listener.
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Static entry point that takes the same nine providers in the same order as the constructor and
   * returns a new factory around them.
   */
  public static NotificationsListPresenter_Factory create(Provider<UserInteractor> userInteractorProvider,
      Provider<NotificationInteractor> notificationInteractorProvider,
      Provider<NotificationViewModelMapper> notificationViewModelMapperProvider,
      Provider<FishkaCardInteractor> fishkaCardInteractorProvider,
      Provider<UnreadMessagesInteractor> unreadMessagesInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new NotificationsListPresenter_Factory(userInteractorProvider, notificationInteractorProvider, notificationViewModelMapperProvider, fishkaCardInteractorProvider, unreadMessagesInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  /**
   * Builds the presenter directly from five values with no provider involved. An instance made
   * this way has not received the four base dependencies; get() supplies those separately.
   */
  public static NotificationsListPresenter newInstance(UserInteractor userInteractor,
      NotificationInteractor notificationInteractor,
      NotificationViewModelMapper notificationViewModelMapper,
      FishkaCardInteractor fishkaCardInteractor,
      UnreadMessagesInteractor unreadMessagesInteractor) {
    return new NotificationsListPresenter(userInteractor, notificationInteractor, notificationViewModelMapper, fishkaCardInteractor, unreadMessagesInteractor);
  }
}
