/*
 * Lets Dagger inject the Context into a NotificationsApiDataSource. It keeps a single Context
 * provider and passes its value on to the shared
 * FishkaApiDataSource_MembersInjector.injectContext.
 */
package com.altevik.android.data.api.source;

import android.content.Context;

import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsApiDataSource_MembersInjector implements MembersInjector<NotificationsApiDataSource> {
  private final Provider<Context> contextProvider;

  public NotificationsApiDataSource_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<NotificationsApiDataSource> create(Provider<Context> contextProvider) {
    return new NotificationsApiDataSource_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(NotificationsApiDataSource instance) {
    // The provider is read once per injected instance rather than when the injector is created, so
    // building the injector fetches nothing.
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
