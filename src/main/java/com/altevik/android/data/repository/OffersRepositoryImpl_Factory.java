/*
 * Creates OffersRepositoryImpl objects for Dagger through its Factory interface, using ten
 * Provider fields, one for each repository dependency. Data flows one way. create or the
 * constructor stores the providers, get asks each provider for a value, and newInstance passes
 * those values to the repository constructor. Code that already holds the ten dependencies can
 * call newInstance directly and skip the providers.
 */
package com.altevik.android.data.repository;

import com.altevik.android.data.api.sorce_kt.OfferRemoteSource;
import com.altevik.android.data.api.source.OffersApiDataSource;
import com.altevik.android.data.db.source.FuelDiscountDbDataSource;
import com.altevik.android.data.db.source.OfferOnlineDbDataSource;
import com.altevik.android.data.db.source.PartnerDbDataSource;
import com.altevik.android.data.db.source.PresentDbDateSource;
import com.altevik.android.data.db_kt.offer.OfferDbSource;
import com.altevik.android.data.entity.mapper.PresentEntityDataMapper;
import com.altevik.android.data.entity.mapper.offer.OfferOnlineEntityDataMapper;
import com.altevik.android.data.entity.mapper.offer.fuel.FuelDiscountExtendedDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * No provider is asked for a value when the factory is built, so each dependency is first looked
 * up only when get is called.
 */
public final class OffersRepositoryImpl_Factory implements Factory<OffersRepositoryImpl> {
  private final Provider<OffersApiDataSource> offersApiDataSourceProvider;

  private final Provider<FuelDiscountDbDataSource> fuelDiscountDbDataSourceProvider;

  private final Provider<PartnerDbDataSource> partnerDbDataSourceProvider;

  private final Provider<OfferOnlineDbDataSource> offerOnlineDbDataSourceProvider;

  private final Provider<PresentDbDateSource> presentDbDateSourceProvider;

  private final Provider<OfferOnlineEntityDataMapper> offerOnlineEntityDataMapperProvider;

  private final Provider<FuelDiscountExtendedDataMapper> fuelDiscountExtendedDataMapperProvider;

  private final Provider<PresentEntityDataMapper> presentEntityDataMapperProvider;

  private final Provider<OfferRemoteSource> offerRemoteSourceProvider;

  private final Provider<OfferDbSource> offerDbSourceProvider;

  /**
   * The providers are stored without null checks. A null provider causes a NullPointerException on
   * the first get call, not here.
   */
  public OffersRepositoryImpl_Factory(
      Provider<OffersApiDataSource> offersApiDataSourceProvider,
      Provider<FuelDiscountDbDataSource> fuelDiscountDbDataSourceProvider,
      Provider<PartnerDbDataSource> partnerDbDataSourceProvider,
      Provider<OfferOnlineDbDataSource> offerOnlineDbDataSourceProvider,
      Provider<PresentDbDateSource> presentDbDateSourceProvider,
      Provider<OfferOnlineEntityDataMapper> offerOnlineEntityDataMapperProvider,
      Provider<FuelDiscountExtendedDataMapper> fuelDiscountExtendedDataMapperProvider,
      Provider<PresentEntityDataMapper> presentEntityDataMapperProvider,
      Provider<OfferRemoteSource> offerRemoteSourceProvider,
      Provider<OfferDbSource> offerDbSourceProvider) {
    this.offersApiDataSourceProvider = offersApiDataSourceProvider;
    this.fuelDiscountDbDataSourceProvider = fuelDiscountDbDataSourceProvider;
    this.partnerDbDataSourceProvider = partnerDbDataSourceProvider;
    this.offerOnlineDbDataSourceProvider = offerOnlineDbDataSourceProvider;
    this.presentDbDateSourceProvider = presentDbDateSourceProvider;
    this.offerOnlineEntityDataMapperProvider = offerOnlineEntityDataMapperProvider;
    this.fuelDiscountExtendedDataMapperProvider = fuelDiscountExtendedDataMapperProvider;
    this.presentEntityDataMapperProvider = presentEntityDataMapperProvider;
    this.offerRemoteSourceProvider = offerRemoteSourceProvider;
    this.offerDbSourceProvider = offerDbSourceProvider;
  }

  @Override
  public OffersRepositoryImpl get() {
    // Each call asks every provider exactly once, left to right in constructor parameter order,
    // and builds a new repository each time. Whether the dependencies are shared between
    // repositories depends on how each provider is scoped. If a provider throws, the providers
    // after it are not asked and no repository is built.
    return newInstance(offersApiDataSourceProvider.get(), fuelDiscountDbDataSourceProvider.get(), partnerDbDataSourceProvider.get(), offerOnlineDbDataSourceProvider.get(), presentDbDateSourceProvider.get(), offerOnlineEntityDataMapperProvider.get(), fuelDiscountExtendedDataMapperProvider.get(), presentEntityDataMapperProvider.get(), offerRemoteSourceProvider.get(), offerDbSourceProvider.get());
  }

  /**
   * Static alternative to the constructor. Like the constructor, it only stores the providers and
   * does not resolve any of them.
   */
  public static OffersRepositoryImpl_Factory create(
      Provider<OffersApiDataSource> offersApiDataSourceProvider,
      Provider<FuelDiscountDbDataSource> fuelDiscountDbDataSourceProvider,
      Provider<PartnerDbDataSource> partnerDbDataSourceProvider,
      Provider<OfferOnlineDbDataSource> offerOnlineDbDataSourceProvider,
      Provider<PresentDbDateSource> presentDbDateSourceProvider,
      Provider<OfferOnlineEntityDataMapper> offerOnlineEntityDataMapperProvider,
      Provider<FuelDiscountExtendedDataMapper> fuelDiscountExtendedDataMapperProvider,
      Provider<PresentEntityDataMapper> presentEntityDataMapperProvider,
      Provider<OfferRemoteSource> offerRemoteSourceProvider,
      Provider<OfferDbSource> offerDbSourceProvider) {
    return new OffersRepositoryImpl_Factory(offersApiDataSourceProvider, fuelDiscountDbDataSourceProvider, partnerDbDataSourceProvider, offerOnlineDbDataSourceProvider, presentDbDateSourceProvider, offerOnlineEntityDataMapperProvider, fuelDiscountExtendedDataMapperProvider, presentEntityDataMapperProvider, offerRemoteSourceProvider, offerDbSourceProvider);
  }

  /**
   * The arguments are passed by position to OffersRepositoryImpl's constructor, and get relies on
   * the same order. Adding, removing or reordering a dependency therefore means changing the field
   * list, both parameter lists and both calls together.
   */
  public static OffersRepositoryImpl newInstance(OffersApiDataSource offersApiDataSource,
      FuelDiscountDbDataSource fuelDiscountDbDataSource, PartnerDbDataSource partnerDbDataSource,
      OfferOnlineDbDataSource offerOnlineDbDataSource, PresentDbDateSource presentDbDateSource,
      OfferOnlineEntityDataMapper offerOnlineEntityDataMapper,
      FuelDiscountExtendedDataMapper fuelDiscountExtendedDataMapper,
      PresentEntityDataMapper presentEntityDataMapper, OfferRemoteSource offerRemoteSource,
      OfferDbSource offerDbSource) {
    return new OffersRepositoryImpl(offersApiDataSource, fuelDiscountDbDataSource, partnerDbDataSource, offerOnlineDbDataSource, presentDbDateSource, offerOnlineEntityDataMapper, fuelDiscountExtendedDataMapper, presentEntityDataMapper, offerRemoteSource, offerDbSource);
  }
}
