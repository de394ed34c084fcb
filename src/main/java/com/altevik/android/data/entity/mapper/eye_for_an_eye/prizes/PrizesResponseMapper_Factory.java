/*
 * Builds PrizesResponseMapper instances for dependency injection and wires in a
 * PrizeItemResponseMapper. The factory keeps a provider rather than a mapper, so each get() asks
 * the provider again. newInstance() lets a caller that already holds an item mapper skip the
 * provider.
 */
package com.altevik.android.data.entity.mapper.eye_for_an_eye.prizes;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link PrizesResponseMapper}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrizesResponseMapper_Factory implements Factory<PrizesResponseMapper> {
  private final Provider<PrizeItemResponseMapper> prizeItemResponseMapperProvider;

  public PrizesResponseMapper_Factory(
      Provider<PrizeItemResponseMapper> prizeItemResponseMapperProvider) {
    this.prizeItemResponseMapperProvider = prizeItemResponseMapperProvider;
  }

  @Override
  public PrizesResponseMapper get() {
    // A new PrizesResponseMapper is built on every call. Whether the item mapper inside it is
    // shared depends on what the provider returns.
    return newInstance(prizeItemResponseMapperProvider.get());
  }

  public static PrizesResponseMapper_Factory create(
      Provider<PrizeItemResponseMapper> prizeItemResponseMapperProvider) {
    return new PrizesResponseMapper_Factory(prizeItemResponseMapperProvider);
  }

  public static PrizesResponseMapper newInstance(
      PrizeItemResponseMapper prizeItemResponseMapper) {
    return new PrizesResponseMapper(prizeItemResponseMapper);
  }
}
