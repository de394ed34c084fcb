/*
 * Supplies NotificationTagResponseMapper instances for Dagger through a stateless factory. create
 * always hands back the same lazily built factory from InstanceHolder, while get and newInstance
 * construct a separate mapper on every call.
 */
package com.altevik.android.data.entity.mapper.notifications;

import dagger.internal.Factory;

@SuppressWarnings("KotlinInternalInJava")
public final class NotificationTagResponseMapper_Factory implements Factory<NotificationTagResponseMapper> {
  @Override
  public NotificationTagResponseMapper get() {
    return newInstance();
  }

  public static NotificationTagResponseMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static NotificationTagResponseMapper newInstance() {
    return new NotificationTagResponseMapper();
  }

  public static final class InstanceHolder {
    private static final NotificationTagResponseMapper_Factory INSTANCE = new NotificationTagResponseMapper_Factory();

    /**
     * The private constructor keeps the holder a pure container for the static instance.
     */
    private InstanceHolder() {}

    public static NotificationTagResponseMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
