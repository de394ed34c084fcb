/*
 * Dagger factory that builds NotificationsApiDataSource: the service goes to the constructor, then
 * the Android Context is set afterwards through the base class's member injector. Each get call
 * creates and injects a new instance.
 */
package com.altevik.android.data.api.source;

import android.content.Context;

import com.altevik.android.data.api.service.NotificationService;
import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsApiDataSource_Factory implements Factory<NotificationsApiDataSource> {
  private final Provider<NotificationService> serviceProvider;

  private final Provider<Context> contextProvider;

  public NotificationsApiDataSource_Factory(Provider<NotificationService> serviceProvider,
      Provider<Context> contextProvider) {
    this.serviceProvider = serviceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationsApiDataSource get() {
    NotificationsApiDataSource instance = newInstance(serviceProvider.get());
    // Context is not a constructor argument, so it has to be injected here after construction.
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static NotificationsApiDataSource_Factory create(
      Provider<NotificationService> serviceProvider, Provider<Context> contextProvider) {
    return new NotificationsApiDataSource_Factory(serviceProvider, contextProvider);
  }

  /**
   * Constructs without member injection, so the returned object has no Context set; only get adds
   * it.
   */
  public static NotificationsApiDataSource newInstance(NotificationService service) {
    return new NotificationsApiDataSource(service);
  }
}
