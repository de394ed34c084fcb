/*
 * Static setters that assign each dependency straight into the matching package-visible field of
 * FishkaPushService, one method per @Inject field.
 */
package com.altevik.android.presentation.service.push;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.domain.interactor.NotificationInteractor;
import com.altevik.android.domain.interactor.PushInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.notifications.NotificationsManager;

import dagger.MembersInjector;

/**
 * The class is abstract and has only static members, so callers use the setters directly. The
 * setters store whatever value they are given, null included.
 */
public abstract class FishkaPushService_MembersInjector implements MembersInjector<FishkaPushService> {
  public static void injectFcmInteractor(FishkaPushService instance, PushInteractor fcmInteractor) {
    instance.fcmInteractor = fcmInteractor;
  }

  public static void injectNotificationInteractor(FishkaPushService instance,
      NotificationInteractor notificationInteractor) {
    instance.notificationInteractor = notificationInteractor;
  }

  public static void injectUserInteractor(FishkaPushService instance, UserInteractor userInteractor) {
    instance.userInteractor = userInteractor;
  }

  public static void injectSharedPrefsDataManager(FishkaPushService instance,
      SharedPrefsDataManager sharedPrefsDataManager) {
    instance.sharedPrefsDataManager = sharedPrefsDataManager;
  }

  public static void injectNotificationsManager(FishkaPushService instance,
      NotificationsManager notificationsManager) {
    instance.notificationsManager = notificationsManager;
  }
}
