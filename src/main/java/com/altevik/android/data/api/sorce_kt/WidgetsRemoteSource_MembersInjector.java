/*
 * Dagger members injector for WidgetsRemoteSource that fills only the Context field declared on
 * FishkaApiDataSource, through the base class's injector.
 */
package com.altevik.android.data.api.sorce_kt;

import android.content.Context;

import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WidgetsRemoteSource_MembersInjector implements MembersInjector<WidgetsRemoteSource> {
  /**
   * Resolved inside injectMembers on each call, not when the injector is built.
   */
  private final Provider<Context> contextProvider;

  public WidgetsRemoteSource_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<WidgetsRemoteSource> create(Provider<Context> contextProvider) {
    return new WidgetsRemoteSource_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(WidgetsRemoteSource instance) {
    // Applies to an existing instance and writes only the inherited Context.
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
