/*
 * Creates NotificationRepositoryImpl instances for Dagger from eight providers: an API source,
 * three database sources for notifications, unread messages and FishkaCard data, three mappers,
 * and a NotificationsManager from the domain package. The constructor and create keep the
 * providers unresolved. get resolves each one once per call and passes the results to newInstance,
 * which calls the repository constructor positionally. The factory holds no other state, so the
 * same factory can serve any number of get calls.
 */
package com.altevik.android.data.repository_kt;

import com.altevik.android.data.api.sorce_kt.NotificationsApiDataSource;
import com.altevik.android.data.db.source.FishkaCardDbDataSource;
import com.altevik.android.data.db.source.UnreadMessagesDbDataSource;
import com.altevik.android.data.db_kt.notifications.NotificationsDbDataSource;
import com.altevik.android.data.entity.mapper.NotificationsEntityDataMapper;
import com.altevik.android.data.entity.mapper.UnreadMessagesEntityDataMapper;
import com.altevik.android.data.entity.mapper.notifications.NotificationTagResponseMapper;
import com.altevik.android.domain.notifications.NotificationsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRepositoryImpl_Factory implements Factory<NotificationRepositoryImpl> {
  private final Provider<NotificationsApiDataSource> apiDataSourceProvider;

  private final Provider<NotificationsDbDataSource> dbDataSourceProvider;

  private final Provider<NotificationsEntityDataMapper> notificationsMapperProvider;

  private final Provider<UnreadMessagesDbDataSource> unreadMessagesDbDataSourceProvider;

  private final Provider<UnreadMessagesEntityDataMapper> unreadMessagesEntityDataMapperProvider;

  /**
   * The only dependency here imported from the domain package rather than the data package; its
   * provider is resolved the same way as the rest.
   */
  private final Provider<NotificationsManager> notificationManagerProvider;

  /**
   * Sits seventh in every argument list, between the notification manager and the tag mapper, and
   * that position must stay in step with the repository constructor.
   */
  private final Provider<FishkaCardDbDataSource> fishkaCardDbDataSourceProvider;

  private final Provider<NotificationTagResponseMapper> notificationTagResponseMapperProvider;

  /**
   * Accepts the providers in the same order newInstance accepts values, which keeps get a straight
   * one-to-one pass-through.
   */
  public NotificationRepositoryImpl_Factory(
      Provider<NotificationsApiDataSource> apiDataSourceProvider,
      Provider<NotificationsDbDataSource> dbDataSourceProvider,
      Provider<NotificationsEntityDataMapper> notificationsMapperProvider,
      Provider<UnreadMessagesDbDataSource> unreadMessagesDbDataSourceProvider,
      Provider<UnreadMessagesEntityDataMapper> unreadMessagesEntityDataMapperProvider,
      Provider<NotificationsManager> notificationManagerProvider,
      Provider<FishkaCardDbDataSource> fishkaCardDbDataSourceProvider,
      Provider<NotificationTagResponseMapper> notificationTagResponseMapperProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.dbDataSourceProvider = dbDataSourceProvider;
    this.notificationsMapperProvider = notificationsMapperProvider;
    this.unreadMessagesDbDataSourceProvider = unreadMessagesDbDataSourceProvider;
    this.unreadMessagesEntityDataMapperProvider = unreadMessagesEntityDataMapperProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.fishkaCardDbDataSourceProvider = fishkaCardDbDataSourceProvider;
    this.notificationTagResponseMapperProvider = notificationTagResponseMapperProvider;
  }

  /**
   * Each call returns a new repository object, built from whatever the eight providers return at
   * that moment.
   */
  @Override
  public NotificationRepositoryImpl get() {
    // Providers are called left to right, apiDataSource first and notificationTagResponseMapper
    // last; if one throws, the later ones are not called and no repository is built.
    return newInstance(apiDataSourceProvider.get(), dbDataSourceProvider.get(), notificationsMapperProvider.get(), unreadMessagesDbDataSourceProvider.get(), unreadMessagesEntityDataMapperProvider.get(), notificationManagerProvider.get(), fishkaCardDbDataSourceProvider.get(), notificationTagResponseMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor, used to obtain the factory without resolving any
   * dependency.
   */
  public static NotificationRepositoryImpl_Factory create(
      Provider<NotificationsApiDataSource> apiDataSourceProvider,
      Provider<NotificationsDbDataSource> dbDataSourceProvider,
      Provider<NotificationsEntityDataMapper> notificationsMapperProvider,
      Provider<UnreadMessagesDbDataSource> unreadMessagesDbDataSourceProvider,
      Provider<UnreadMessagesEntityDataMapper> unreadMessagesEntityDataMapperProvider,
      Provider<NotificationsManager> notificationManagerProvider,
      Provider<FishkaCardDbDataSource> fishkaCardDbDataSourceProvider,
      Provider<NotificationTagResponseMapper> notificationTagResponseMapperProvider) {
    return new NotificationRepositoryImpl_Factory(apiDataSourceProvider, dbDataSourceProvider, notificationsMapperProvider, unreadMessagesDbDataSourceProvider, unreadMessagesEntityDataMapperProvider, notificationManagerProvider, fishkaCardDbDataSourceProvider, notificationTagResponseMapperProvider);
  }

  /**
   * Passes its eight arguments unchanged and in order, without null checks; the order must match
   * both NotificationRepositoryImpl's constructor and the call in get.
   */
  public static NotificationRepositoryImpl newInstance(NotificationsApiDataSource apiDataSource,
      NotificationsDbDataSource dbDataSource, NotificationsEntityDataMapper notificationsMapper,
      UnreadMessagesDbDataSource unreadMessagesDbDataSource,
      UnreadMessagesEntityDataMapper unreadMessagesEntityDataMapper,
      NotificationsManager notificationManager, FishkaCardDbDataSource fishkaCardDbDataSource,
      NotificationTagResponseMapper notificationTagResponseMapper) {
    return new NotificationRepositoryImpl(apiDataSource, dbDataSource, notificationsMapper, unreadMessagesDbDataSource, unreadMessagesEntityDataMapper, notificationManager, fishkaCardDbDataSource, notificationTagResponseMapper);
  }
}
