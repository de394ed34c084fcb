/*
 * Supplies CardDataMapper objects through Dagger. The factory keeps one provider for each of the
 * mapper's two dependencies, the UAH balance mapper and the limit data mapper. get resolves both
 * and passes them to newInstance, which calls the constructor. create wires the factory from the
 * two providers, and newInstance can also be called directly when both mappers are already at
 * hand.
 */
package com.altevik.android.data.entity.mapper.okko_driver.card;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardDataMapper_Factory implements Factory<CardDataMapper> {
  private final Provider<UahBalanceResponseMapper> uahBalanceResponseMapperProvider;

  private final Provider<LimitDataResponseMapper> limitDataResponseMapperProvider;

  public CardDataMapper_Factory(
      Provider<UahBalanceResponseMapper> uahBalanceResponseMapperProvider,
      Provider<LimitDataResponseMapper> limitDataResponseMapperProvider) {
    this.uahBalanceResponseMapperProvider = uahBalanceResponseMapperProvider;
    this.limitDataResponseMapperProvider = limitDataResponseMapperProvider;
  }

  @Override
  public CardDataMapper get() {
    // The two providers are asked on every call, balance mapper first, and a new CardDataMapper is
    // always built. Whether the dependencies are shared between results depends on how the
    // providers are bound.
    return newInstance(
        uahBalanceResponseMapperProvider.get(),
        limitDataResponseMapperProvider.get()
    );
  }

  public static CardDataMapper_Factory create(
      Provider<UahBalanceResponseMapper> uahBalanceResponseMapperProvider,
      Provider<LimitDataResponseMapper> limitDataResponseMapperProvider) {
    return new CardDataMapper_Factory(
        uahBalanceResponseMapperProvider,
        limitDataResponseMapperProvider
    );
  }

  public static CardDataMapper newInstance(UahBalanceResponseMapper uahBalanceResponseMapper,
      LimitDataResponseMapper limitDataResponseMapper) {
    return new CardDataMapper(
        uahBalanceResponseMapper,
        limitDataResponseMapper
    );
  }
}
