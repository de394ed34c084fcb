/*
 * Creates TokaConnectDetailsResponseMapper objects that depend on a
 * TokaPriceListItemResponseMapper. The factory stores a Provider for that dependency and resolves
 * it only when get runs, so constructing the factory itself never builds a mapper.
 */
package com.altevik.android.data.entity.mapper.okko_driver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokaConnectDetailsResponseMapper_Factory implements Factory<TokaConnectDetailsResponseMapper> {
  /**
   * Kept as a Provider so each get obtains its TokaPriceListItemResponseMapper at call time.
   */
  private final Provider<TokaPriceListItemResponseMapper> tokaPriceListItemResponseMapperProvider;

  public TokaConnectDetailsResponseMapper_Factory(
      Provider<TokaPriceListItemResponseMapper> tokaPriceListItemResponseMapperProvider) {
    this.tokaPriceListItemResponseMapperProvider = tokaPriceListItemResponseMapperProvider;
  }

  @Override
  public TokaConnectDetailsResponseMapper get() {
    // Resolves the price-list item mapper, then passes it to the constructor of a new
    // TokaConnectDetailsResponseMapper.
    return newInstance(tokaPriceListItemResponseMapperProvider.get());
  }

  /**
   * Unlike the dependency-free factories, each call returns a new factory bound to the given
   * provider.
   */
  public static TokaConnectDetailsResponseMapper_Factory create(
      Provider<TokaPriceListItemResponseMapper> tokaPriceListItemResponseMapperProvider) {
    return new TokaConnectDetailsResponseMapper_Factory(tokaPriceListItemResponseMapperProvider);
  }

  /**
   * Builds the mapper directly from a supplied TokaPriceListItemResponseMapper, with no Provider
   * involved.
   */
  public static TokaConnectDetailsResponseMapper newInstance(
      TokaPriceListItemResponseMapper tokaPriceListItemResponseMapper) {
    return new TokaConnectDetailsResponseMapper(tokaPriceListItemResponseMapper);
  }
}
