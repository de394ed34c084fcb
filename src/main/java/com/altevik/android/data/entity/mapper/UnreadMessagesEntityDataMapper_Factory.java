/*
 * Dagger factory for the unread messages mapper. It has one shared factory instance, while each
 * get or newInstance call constructs a separate mapper.
 */
package com.altevik.android.data.entity.mapper;

import dagger.internal.Factory;

public final class UnreadMessagesEntityDataMapper_Factory implements Factory<UnreadMessagesEntityDataMapper> {
  @Override
  public UnreadMessagesEntityDataMapper get() {
    return newInstance();
  }

  public static UnreadMessagesEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnreadMessagesEntityDataMapper newInstance() {
    return new UnreadMessagesEntityDataMapper();
  }

  /**
   * Holds the lone factory, which is created only when create is first called.
   */
  private static final class InstanceHolder {
    static final UnreadMessagesEntityDataMapper_Factory INSTANCE = new UnreadMessagesEntityDataMapper_Factory();
  }
}
