/*
 * Builds FiscalsItemResponceMapper objects from two dependencies, a
 * TransactionDetailResponseMapper and an ItemResponseMapper. It stores a Provider for each and
 * resolves both on every get. CrossSaleTotalCheckResponseMapper_Factory consumes its output, so
 * this factory sits in the middle of that chain.
 */
package com.altevik.android.data.entity.mapper.okko_driver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiscalsItemResponceMapper_Factory implements Factory<FiscalsItemResponceMapper> {
  private final Provider<TransactionDetailResponseMapper> transactionDetailResponseMapperProvider;

  private final Provider<ItemResponseMapper> itemResponseMapperProvider;

  /**
   * The parameter order, transaction detail first and item second, matches create and newInstance;
   * swapping them would not compile because the types differ.
   */
  public FiscalsItemResponceMapper_Factory(
      Provider<TransactionDetailResponseMapper> transactionDetailResponseMapperProvider,
      Provider<ItemResponseMapper> itemResponseMapperProvider) {
    this.transactionDetailResponseMapperProvider = transactionDetailResponseMapperProvider;
    this.itemResponseMapperProvider = itemResponseMapperProvider;
  }

  @Override
  public FiscalsItemResponceMapper get() {
    // Both providers are queried on every call, in argument order, and the results go straight to
    // the mapper constructor.
    return newInstance(transactionDetailResponseMapperProvider.get(),
        itemResponseMapperProvider.get());
  }

  /**
   * Each call wraps the given providers in a new factory; no instance is cached.
   */
  public static FiscalsItemResponceMapper_Factory create(
      Provider<TransactionDetailResponseMapper> transactionDetailResponseMapperProvider,
      Provider<ItemResponseMapper> itemResponseMapperProvider) {
    return new FiscalsItemResponceMapper_Factory(transactionDetailResponseMapperProvider, itemResponseMapperProvider);
  }

  public static FiscalsItemResponceMapper newInstance(
      TransactionDetailResponseMapper transactionDetailResponseMapper,
      ItemResponseMapper itemResponseMapper) {
    return new FiscalsItemResponceMapper(transactionDetailResponseMapper, itemResponseMapper);
  }
}
