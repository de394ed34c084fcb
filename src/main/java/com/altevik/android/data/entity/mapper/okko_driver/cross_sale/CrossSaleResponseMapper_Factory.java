/*
 * Builds CrossSaleResponseMapper objects for Dagger. Each one depends on a CategoryResponseMapper,
 * which the stored provider supplies. get resolves the provider and passes the result to
 * newInstance, which calls the constructor.
 */
package com.altevik.android.data.entity.mapper.okko_driver.cross_sale;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrossSaleResponseMapper_Factory implements Factory<CrossSaleResponseMapper> {
  private final Provider<CategoryResponseMapper> categoryResponseMapperProvider;

  public CrossSaleResponseMapper_Factory(
      Provider<CategoryResponseMapper> categoryResponseMapperProvider) {
    this.categoryResponseMapperProvider = categoryResponseMapperProvider;
  }

  @Override
  public CrossSaleResponseMapper get() {
    // A new CrossSaleResponseMapper is made every time, with the category mapper the provider
    // returns at that moment.
    return newInstance(categoryResponseMapperProvider.get());
  }

  public static CrossSaleResponseMapper_Factory create(
      Provider<CategoryResponseMapper> categoryResponseMapperProvider) {
    return new CrossSaleResponseMapper_Factory(categoryResponseMapperProvider);
  }

  public static CrossSaleResponseMapper newInstance(
      CategoryResponseMapper categoryResponseMapper) {
    return new CrossSaleResponseMapper(categoryResponseMapper);
  }
}
