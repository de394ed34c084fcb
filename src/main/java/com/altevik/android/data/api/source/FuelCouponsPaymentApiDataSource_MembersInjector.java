/*
 * Lets Dagger set the Context on a FuelCouponsPaymentApiDataSource. It holds a single Context
 * provider and delegates the field assignment to the shared
 * FishkaApiDataSource_MembersInjector.injectContext.
 */
package com.altevik.android.data.api.source;

import android.content.Context;

import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FuelCouponsPaymentApiDataSource_MembersInjector implements MembersInjector<FuelCouponsPaymentApiDataSource> {
  private final Provider<Context> contextProvider;

  public FuelCouponsPaymentApiDataSource_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<FuelCouponsPaymentApiDataSource> create(
      Provider<Context> contextProvider) {
    return new FuelCouponsPaymentApiDataSource_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(FuelCouponsPaymentApiDataSource instance) {
    // The provider is called on every injection rather than once, so the Context binding's scope
    // decides whether several instances end up holding the same Context object.
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
