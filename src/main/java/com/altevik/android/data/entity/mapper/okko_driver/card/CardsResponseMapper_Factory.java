/*
 * Builds CardsResponseMapper objects for Dagger from a provider of the CardDataMapper it depends
 * on.
 */
package com.altevik.android.data.entity.mapper.okko_driver.card;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardsResponseMapper_Factory implements Factory<CardsResponseMapper> {
  private final Provider<CardDataMapper> cardDataMapperProvider;

  public CardsResponseMapper_Factory(Provider<CardDataMapper> cardDataMapperProvider) {
    this.cardDataMapperProvider = cardDataMapperProvider;
  }

  @Override
  public CardsResponseMapper get() {
    // A new CardsResponseMapper is made on each call, wrapping whatever card data mapper the
    // provider returns at that moment.
    return newInstance(cardDataMapperProvider.get());
  }

  public static CardsResponseMapper_Factory create(
      Provider<CardDataMapper> cardDataMapperProvider) {
    return new CardsResponseMapper_Factory(cardDataMapperProvider);
  }

  public static CardsResponseMapper newInstance(CardDataMapper cardDataMapper) {
    return new CardsResponseMapper(cardDataMapper);
  }
}
