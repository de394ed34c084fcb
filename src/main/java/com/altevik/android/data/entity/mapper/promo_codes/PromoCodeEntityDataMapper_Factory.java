/*
 * Builds PromoCodeEntityDataMapper objects for Dagger, feeding each one a
 * PromoCodeCategoryEntityDataMapper pulled from the injected provider. Unlike the dependency-free
 * factories, create() makes a new factory per call because each one keeps its own provider.
 */
package com.altevik.android.data.entity.mapper.promo_codes;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoCodeEntityDataMapper_Factory implements Factory<PromoCodeEntityDataMapper> {
  private final Provider<PromoCodeCategoryEntityDataMapper> categoryMapperProvider;

  public PromoCodeEntityDataMapper_Factory(
      Provider<PromoCodeCategoryEntityDataMapper> categoryMapperProvider) {
    this.categoryMapperProvider = categoryMapperProvider;
  }

  @Override
  public PromoCodeEntityDataMapper get() {
    // The provider is asked again on every get(), so whether mappers share one category mapper
    // depends on how that provider is scoped.
    return newInstance(categoryMapperProvider.get());
  }

  public static PromoCodeEntityDataMapper_Factory create(
      Provider<PromoCodeCategoryEntityDataMapper> categoryMapperProvider) {
    return new PromoCodeEntityDataMapper_Factory(categoryMapperProvider);
  }

  public static PromoCodeEntityDataMapper newInstance(
      PromoCodeCategoryEntityDataMapper categoryMapper) {
    return new PromoCodeEntityDataMapper(categoryMapper);
  }
}
