/*
 * Lets Dagger fill in the Context of a PaymentApiDataSource. It keeps one Context provider and
 * forwards its value to the common FishkaApiDataSource_MembersInjector.injectContext method.
 */
package com.altevik.android.data.api.source;

import android.content.Context;

import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentApiDataSource_MembersInjector implements MembersInjector<PaymentApiDataSource> {
  private final Provider<Context> contextProvider;

  public PaymentApiDataSource_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<PaymentApiDataSource> create(Provider<Context> contextProvider) {
    return new PaymentApiDataSource_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(PaymentApiDataSource instance) {
    // The Context comes from a fresh provider lookup for each instance, so the binding's scope
    // decides whether instances share it.
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
