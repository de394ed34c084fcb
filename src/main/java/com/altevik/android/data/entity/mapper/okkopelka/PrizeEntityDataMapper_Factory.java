/*
 * Creates PrizeEntityDataMapper for Dagger from providers of the category and sub-prize mappers.
 * Each create() returns a new factory holding both providers, and get() builds a new mapper from
 * them.
 */
package com.altevik.android.data.entity.mapper.okkopelka;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrizeEntityDataMapper_Factory implements Factory<PrizeEntityDataMapper> {
  private final Provider<CategoryEntityDataMapper> categoryEntityDataMapperProvider;

  private final Provider<SubPrizeEntityDataMapper> subPrizeEntityDataMapperProvider;

  public PrizeEntityDataMapper_Factory(
      Provider<CategoryEntityDataMapper> categoryEntityDataMapperProvider,
      Provider<SubPrizeEntityDataMapper> subPrizeEntityDataMapperProvider) {
    this.categoryEntityDataMapperProvider = categoryEntityDataMapperProvider;
    this.subPrizeEntityDataMapperProvider = subPrizeEntityDataMapperProvider;
  }

  @Override
  public PrizeEntityDataMapper get() {
    // Java evaluates arguments left to right, so the category provider is queried before the
    // sub-prize provider. Both are asked again on every get().
    return newInstance(categoryEntityDataMapperProvider.get(), subPrizeEntityDataMapperProvider.get());
  }

  public static PrizeEntityDataMapper_Factory create(
      Provider<CategoryEntityDataMapper> categoryEntityDataMapperProvider,
      Provider<SubPrizeEntityDataMapper> subPrizeEntityDataMapperProvider) {
    return new PrizeEntityDataMapper_Factory(categoryEntityDataMapperProvider, subPrizeEntityDataMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold both mappers. The argument order
   * matches PrizeEntityDataMapper's constructor: category first, then sub-prize.
   */
  public static PrizeEntityDataMapper newInstance(CategoryEntityDataMapper categoryEntityDataMapper,
      SubPrizeEntityDataMapper subPrizeEntityDataMapper) {
    return new PrizeEntityDataMapper(categoryEntityDataMapper, subPrizeEntityDataMapper);
  }
}
