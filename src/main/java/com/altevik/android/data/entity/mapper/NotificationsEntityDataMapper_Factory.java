/*
 * Dagger factory for the notification mapper: get builds a new mapper on every call through
 * newInstance, while create hands out one shared factory.
 */
package com.altevik.android.data.entity.mapper;

import dagger.internal.Factory;

public final class NotificationsEntityDataMapper_Factory implements Factory<NotificationsEntityDataMapper> {
  @Override
  public NotificationsEntityDataMapper get() {
    return newInstance();
  }

  public static NotificationsEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationsEntityDataMapper newInstance() {
    return new NotificationsEntityDataMapper();
  }

  /**
   * The nested class is initialised on first use, so INSTANCE is built once, on the first create
   * call.
   */
  public static final class InstanceHolder {
    private static final NotificationsEntityDataMapper_Factory INSTANCE = new NotificationsEntityDataMapper_Factory();

    private InstanceHolder() {}
  }
}
