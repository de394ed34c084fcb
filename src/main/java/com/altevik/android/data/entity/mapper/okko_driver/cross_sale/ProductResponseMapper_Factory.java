/*
 * Lets Dagger obtain ProductResponseMapper objects, which take no constructor arguments.
 */
package com.altevik.android.data.entity.mapper.okko_driver.cross_sale;

import dagger.internal.Factory;

public final class ProductResponseMapper_Factory implements Factory<ProductResponseMapper> {
  @Override
  public ProductResponseMapper get() {
    return newInstance();
  }

  public static ProductResponseMapper_Factory create() {
    // The holder class builds one factory on first access, and create returns that same factory on
    // every call.
    return InstanceHolder.INSTANCE;
  }

  public static ProductResponseMapper newInstance() {
    return new ProductResponseMapper();
  }

  private static final class InstanceHolder {
    private static final ProductResponseMapper_Factory INSTANCE = new ProductResponseMapper_Factory();
  }
}
