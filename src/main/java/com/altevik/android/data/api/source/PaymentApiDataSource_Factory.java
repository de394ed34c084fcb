/*
 * Supplies PaymentApiDataSource instances from two providers: one gives the PaymentService passed
 * to the constructor, and the other gives the Android Context that is set afterwards. Both
 * providers are queried on every get call, so each call builds a new data source. create only
 * wraps the two providers in a new factory.
 */
package com.altevik.android.data.api.source;

import android.content.Context;

import com.altevik.android.data.api.service.PaymentService;
import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentApiDataSource_Factory implements Factory<PaymentApiDataSource> {
  private final Provider<PaymentService> paymentServiceProvider;

  private final Provider<Context> contextProvider;

  public PaymentApiDataSource_Factory(Provider<PaymentService> paymentServiceProvider,
      Provider<Context> contextProvider) {
    this.paymentServiceProvider = paymentServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentApiDataSource get() {
    // The Context is set through FishkaApiDataSource_MembersInjector after construction, not
    // through the constructor. newInstance on its own therefore returns an instance without a
    // Context.
    PaymentApiDataSource instance = newInstance(paymentServiceProvider.get());
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static PaymentApiDataSource_Factory create(
      Provider<PaymentService> paymentServiceProvider, Provider<Context> contextProvider) {
    return new PaymentApiDataSource_Factory(paymentServiceProvider, contextProvider);
  }

  public static PaymentApiDataSource newInstance(PaymentService paymentService) {
    return new PaymentApiDataSource(paymentService);
  }
}
