/*
 * Builds TransferPointsRepositoryImpl instances for Dagger from four providers: three response
 * mappers and a remote source. get() takes one value from each provider and passes them to
 * newInstance, which calls the repository constructor. The factory keeps no instance, so each
 * get() yields a new repository. Unlike the OkkoDriver and PromoCodes repository factories, it
 * takes no database source or preferences manager.
 */
package com.altevik.android.data.repository_kt;

import com.altevik.android.data.api.sorce_kt.TransferPointsRemoteSource;
import com.altevik.android.data.entity.mapper.transfer_points.PointsPartnerDetailsResponseMapper;
import com.altevik.android.data.entity.mapper.transfer_points.PointsPartnerListResponseMapper;
import com.altevik.android.data.entity.mapper.transfer_points.TransferPointsResponseMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferPointsRepositoryImpl_Factory implements Factory<TransferPointsRepositoryImpl> {
  private final Provider<PointsPartnerListResponseMapper> pointsPartnerListResponseMapperProvider;

  private final Provider<PointsPartnerDetailsResponseMapper> pointsPartnerDetailsResponseMapperProvider;

  /**
   * Holds the provider for TransferPointsResponseMapper; newInstance receives its value as the
   * parameter transferPointsResponseMapper.
   */
  private final Provider<TransferPointsResponseMapper> transferPintsResponseMapperProvider;

  /**
   * Supplies the TransferPointsRemoteSource. newInstance takes it as its fourth parameter,
   * remoteSource, and it is the last argument of the repository constructor.
   */
  private final Provider<TransferPointsRemoteSource> apiDataSourceProvider;

  public TransferPointsRepositoryImpl_Factory(
      Provider<PointsPartnerListResponseMapper> pointsPartnerListResponseMapperProvider,
      Provider<PointsPartnerDetailsResponseMapper> pointsPartnerDetailsResponseMapperProvider,
      Provider<TransferPointsResponseMapper> transferPintsResponseMapperProvider,
      Provider<TransferPointsRemoteSource> apiDataSourceProvider) {
    this.pointsPartnerListResponseMapperProvider = pointsPartnerListResponseMapperProvider;
    this.pointsPartnerDetailsResponseMapperProvider = pointsPartnerDetailsResponseMapperProvider;
    this.transferPintsResponseMapperProvider = transferPintsResponseMapperProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
  }

  /**
   * The three mappers are requested before the remote source, left to right. An exception from any
   * provider stops the build.
   */
  @Override
  public TransferPointsRepositoryImpl get() {
    return newInstance(pointsPartnerListResponseMapperProvider.get(), pointsPartnerDetailsResponseMapperProvider.get(), transferPintsResponseMapperProvider.get(), apiDataSourceProvider.get());
  }

  public static TransferPointsRepositoryImpl_Factory create(
      Provider<PointsPartnerListResponseMapper> pointsPartnerListResponseMapperProvider,
      Provider<PointsPartnerDetailsResponseMapper> pointsPartnerDetailsResponseMapperProvider,
      Provider<TransferPointsResponseMapper> transferPintsResponseMapperProvider,
      Provider<TransferPointsRemoteSource> apiDataSourceProvider) {
    return new TransferPointsRepositoryImpl_Factory(pointsPartnerListResponseMapperProvider, pointsPartnerDetailsResponseMapperProvider, transferPintsResponseMapperProvider, apiDataSourceProvider);
  }

  /**
   * Builds the repository directly from ready objects. The three mapper types differ, so the
   * compiler rejects any mix-up in their order.
   */
  public static TransferPointsRepositoryImpl newInstance(
      PointsPartnerListResponseMapper pointsPartnerListResponseMapper,
      PointsPartnerDetailsResponseMapper pointsPartnerDetailsResponseMapper,
      TransferPointsResponseMapper transferPointsResponseMapper,
      TransferPointsRemoteSource remoteSource) {
    return new TransferPointsRepositoryImpl(pointsPartnerListResponseMapper, pointsPartnerDetailsResponseMapper, transferPointsResponseMapper, remoteSource);
  }
}
