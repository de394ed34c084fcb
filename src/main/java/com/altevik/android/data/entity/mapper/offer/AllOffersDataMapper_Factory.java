/*
 * Lets Dagger build AllOffersDataMapper together with its two dependent mappers. It pulls them
 * from providers each time get() runs.
 */
package com.altevik.android.data.entity.mapper.offer;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AllOffersDataMapper_Factory implements Factory<AllOffersDataMapper> {
  /**
   * Providers are held instead of instances, so each get() asks them again. Whether that returns a
   * shared mapper or a new one depends on how those providers are scoped.
   */
  private final Provider<OfferEntityDataMapper> offerEntityDataMapperProvider;

  private final Provider<OfferOnlineEntityDataMapper> offerOnlineEntityDataMapperProvider;

  public AllOffersDataMapper_Factory(
      Provider<OfferEntityDataMapper> offerEntityDataMapperProvider,
      Provider<OfferOnlineEntityDataMapper> offerOnlineEntityDataMapperProvider) {
    this.offerEntityDataMapperProvider = offerEntityDataMapperProvider;
    this.offerOnlineEntityDataMapperProvider = offerOnlineEntityDataMapperProvider;
  }

  @Override
  public AllOffersDataMapper get() {
    // The offer mapper comes first and the online-offer mapper second, which matches the
    // constructor's parameter order.
    return new AllOffersDataMapper(
        offerEntityDataMapperProvider.get(), offerOnlineEntityDataMapperProvider.get());
  }

  /**
   * Each call makes a new factory around the given providers, unlike the stateless factories that
   * share one instance.
   */
  public static AllOffersDataMapper_Factory create(
      Provider<OfferEntityDataMapper> offerEntityDataMapperProvider,
      Provider<OfferOnlineEntityDataMapper> offerOnlineEntityDataMapperProvider) {
    return new AllOffersDataMapper_Factory(
        offerEntityDataMapperProvider, offerOnlineEntityDataMapperProvider);
  }

  /**
   * Builds the mapper directly from ready instances and does not use any provider.
   */
  public static AllOffersDataMapper newAllOffersDataMapper(
      OfferEntityDataMapper offerEntityDataMapper,
      OfferOnlineEntityDataMapper offerOnlineEntityDataMapper) {
    return new AllOffersDataMapper(offerEntityDataMapper, offerOnlineEntityDataMapper);
  }
}
