/*
 * Builds TransferPointsResponseMapper for Dagger, which needs a
 * TransferPointsButtonResponseMapper. The factory keeps a Provider rather than a mapper, so each
 * get() asks the provider for a button mapper at that moment and passes it to the constructor.
 * Whether successive response mappers share one button mapper depends on the provider.
 */
package com.altevik.android.data.entity.mapper.transfer_points;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferPointsResponseMapper_Factory implements Factory<TransferPointsResponseMapper> {
  private final Provider<TransferPointsButtonResponseMapper> transferPointsButtonResponseMapperProvider;

  public TransferPointsResponseMapper_Factory(
      Provider<TransferPointsButtonResponseMapper> transferPointsButtonResponseMapperProvider) {
    this.transferPointsButtonResponseMapperProvider = transferPointsButtonResponseMapperProvider;
  }

  @Override
  public TransferPointsResponseMapper get() {
    return newInstance(transferPointsButtonResponseMapperProvider.get());
  }

  public static TransferPointsResponseMapper_Factory create(
      Provider<TransferPointsButtonResponseMapper> transferPointsButtonResponseMapperProvider) {
    return new TransferPointsResponseMapper_Factory(transferPointsButtonResponseMapperProvider);
  }

  /**
   * Construction path that skips the provider, for callers already holding a button mapper.
   */
  public static TransferPointsResponseMapper newInstance(
      TransferPointsButtonResponseMapper transferPointsButtonResponseMapper) {
    return new TransferPointsResponseMapper(transferPointsButtonResponseMapper);
  }
}
