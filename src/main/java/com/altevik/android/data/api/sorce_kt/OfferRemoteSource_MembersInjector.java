/*
 * Dagger members injector for OfferRemoteSource that only sets the Context field inherited from
 * FishkaApiDataSource, through that base class's injector.
 */
package com.altevik.android.data.api.sorce_kt;

import android.content.Context;

import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfferRemoteSource_MembersInjector implements MembersInjector<OfferRemoteSource> {
  /**
   * Read inside injectMembers on each call, not when the injector is built.
   */
  private final Provider<Context> contextProvider;

  public OfferRemoteSource_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<OfferRemoteSource> create(Provider<Context> contextProvider) {
    return new OfferRemoteSource_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(OfferRemoteSource instance) {
    // Acts on an existing instance and sets only the base-class field.
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
