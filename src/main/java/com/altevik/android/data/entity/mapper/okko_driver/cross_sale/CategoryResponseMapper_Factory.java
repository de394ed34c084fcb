/*
 * Builds CategoryResponseMapper objects for Dagger. Each one is constructed around a
 * ProductResponseMapper obtained from the stored provider. get resolves the provider and calls
 * newInstance, which runs the constructor.
 */
package com.altevik.android.data.entity.mapper.okko_driver.cross_sale;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryResponseMapper_Factory implements Factory<CategoryResponseMapper> {
  private final Provider<ProductResponseMapper> productResponseMapperProvider;

  public CategoryResponseMapper_Factory(
      Provider<ProductResponseMapper> productResponseMapperProvider) {
    this.productResponseMapperProvider = productResponseMapperProvider;
  }

  @Override
  public CategoryResponseMapper get() {
    // The provider is queried on each call, and each call returns a new category mapper.
    return newInstance(productResponseMapperProvider.get());
  }

  public static CategoryResponseMapper_Factory create(
      Provider<ProductResponseMapper> productResponseMapperProvider) {
    return new CategoryResponseMapper_Factory(productResponseMapperProvider);
  }

  public static CategoryResponseMapper newInstance(ProductResponseMapper productResponseMapper) {
    return new CategoryResponseMapper(productResponseMapper);
  }
}
