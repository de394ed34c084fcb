/*
 * Dagger members injector for InfoMessagesRemoteSource. It sets only the Context held by the
 * FishkaApiDataSource base class, reusing that class's static injector.
 */
package com.altevik.android.data.api.sorce_kt;

import android.content.Context;

import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoMessagesRemoteSource_MembersInjector implements MembersInjector<InfoMessagesRemoteSource> {
  /**
   * get is called on this provider every time injectMembers runs.
   */
  private final Provider<Context> contextProvider;

  public InfoMessagesRemoteSource_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<InfoMessagesRemoteSource> create(Provider<Context> contextProvider) {
    return new InfoMessagesRemoteSource_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(InfoMessagesRemoteSource instance) {
    // Sets the field on an instance that has already been constructed.
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
