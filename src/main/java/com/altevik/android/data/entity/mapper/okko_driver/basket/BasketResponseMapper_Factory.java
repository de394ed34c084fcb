/*
 * Supplies BasketResponseMapper objects to Dagger, holding a Provider for the BasketItemMapper the
 * basket mapper needs. create wraps a provider in a factory, and get fetches an item mapper and
 * passes it to newInstance, which runs the basket mapper's constructor.
 */
package com.altevik.android.data.entity.mapper.okko_driver.basket;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasketResponseMapper_Factory implements Factory<BasketResponseMapper> {
  private final Provider<BasketItemMapper> basketItemMapperProvider;

  public BasketResponseMapper_Factory(Provider<BasketItemMapper> basketItemMapperProvider) {
    this.basketItemMapperProvider = basketItemMapperProvider;
  }

  @Override
  public BasketResponseMapper get() {
    // Each call builds a new basket mapper from whatever item mapper the provider returns.
    return newInstance(basketItemMapperProvider.get());
  }

  public static BasketResponseMapper_Factory create(
      Provider<BasketItemMapper> basketItemMapperProvider) {
    return new BasketResponseMapper_Factory(basketItemMapperProvider);
  }

  public static BasketResponseMapper newInstance(BasketItemMapper basketItemMapper) {
    return new BasketResponseMapper(basketItemMapper);
  }
}
