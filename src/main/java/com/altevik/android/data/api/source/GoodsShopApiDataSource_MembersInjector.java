/*
 * Lets Dagger set the Context on a GoodsShopApiDataSource. The stored provider supplies the
 * Context, and FishkaApiDataSource_MembersInjector.injectContext writes it into the instance.
 */
package com.altevik.android.data.api.source;

import android.content.Context;

import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsShopApiDataSource_MembersInjector implements MembersInjector<GoodsShopApiDataSource> {
  private final Provider<Context> contextProvider;

  public GoodsShopApiDataSource_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<GoodsShopApiDataSource> create(Provider<Context> contextProvider) {
    return new GoodsShopApiDataSource_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(GoodsShopApiDataSource instance) {
    // Each call makes a new provider lookup, so whether the Context is shared across instances
    // depends on how its binding is scoped.
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
