/*
 * Supplies NotificationViewModelMapper to Dagger. create returns one shared factory kept in
 * InstanceHolder, which is set up on the holder's first use. get and newInstance build a fresh
 * mapper on each call.
 */
package com.altevik.android.presentation.view_model.mapper;

import dagger.internal.Factory;

public final class NotificationViewModelMapper_Factory implements Factory<NotificationViewModelMapper> {
  @Override
  public NotificationViewModelMapper get() {
    return newInstance();
  }

  public static NotificationViewModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationViewModelMapper newInstance() {
    return new NotificationViewModelMapper();
  }

  public abstract static class InstanceHolder {
    private static final NotificationViewModelMapper_Factory INSTANCE = new NotificationViewModelMapper_Factory();
  }
}
