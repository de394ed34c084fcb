/*
 * Supplies NotificationsApiDataSource for Dagger by constructing it around a NotificationService
 * and then injecting the Context through the FishkaApiDataSource member injector. The service and
 * Context providers are stored untouched and each is queried once per get() call, which returns a
 * new object every time.
 */
package com.altevik.android.data.api.sorce_kt;

import android.content.Context;

import com.altevik.android.data.api.servise_kt.NotificationService;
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
    // Follows construction because injection needs the instance, so the constructor runs with no
    // Context set.
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static NotificationsApiDataSource_Factory create(
      Provider<NotificationService> serviceProvider, Provider<Context> contextProvider) {
    return new NotificationsApiDataSource_Factory(serviceProvider, contextProvider);
  }

  public static NotificationsApiDataSource newInstance(NotificationService service) {
    return new NotificationsApiDataSource(service);
  }
}
