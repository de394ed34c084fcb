/*
 * Supplies TransactionApiDataSource instances from a TransactionsService provider and a Context
 * provider, and queries both on each get call. The service is passed to the constructor, and the
 * Context is set afterwards by FishkaApiDataSource_MembersInjector. create only stores the two
 * providers in a new factory.
 */
package com.altevik.android.data.api.source;

import android.content.Context;

import com.altevik.android.data.api.service.TransactionsService;
import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionApiDataSource_Factory implements Factory<TransactionApiDataSource> {
  private final Provider<TransactionsService> serviceProvider;

  private final Provider<Context> contextProvider;

  public TransactionApiDataSource_Factory(Provider<TransactionsService> serviceProvider,
      Provider<Context> contextProvider) {
    this.serviceProvider = serviceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TransactionApiDataSource get() {
    // The Context injection step follows construction. Calling newInstance alone leaves the data
    // source without a Context.
    TransactionApiDataSource instance = newInstance(serviceProvider.get());
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static TransactionApiDataSource_Factory create(
      Provider<TransactionsService> serviceProvider, Provider<Context> contextProvider) {
    return new TransactionApiDataSource_Factory(serviceProvider, contextProvider);
  }

  public static TransactionApiDataSource newInstance(TransactionsService transactionsService) {
    return new TransactionApiDataSource(transactionsService);
  }
}
