/*
 * Lets Dagger build OfferEntityDataMapper with the partner mapper it needs to resolve offer
 * partners.
 */
package com.altevik.android.data.entity.mapper.offer;

import com.altevik.android.data.entity.mapper.PartnerEntityDataMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OfferEntityDataMapper_Factory implements Factory<OfferEntityDataMapper> {
  /**
   * Each get() reads the partner mapper from this provider at that moment.
   */
  private final Provider<PartnerEntityDataMapper> partnerEntityDataMapperProvider;

  public OfferEntityDataMapper_Factory(
      Provider<PartnerEntityDataMapper> partnerEntityDataMapperProvider) {
    this.partnerEntityDataMapperProvider = partnerEntityDataMapperProvider;
  }

  @Override
  public OfferEntityDataMapper get() {
    // Each call gives a new offer mapper. The partner mapper inside it may be shared, depending on
    // the provider.
    return new OfferEntityDataMapper(partnerEntityDataMapperProvider.get());
  }

  public static OfferEntityDataMapper_Factory create(
      Provider<PartnerEntityDataMapper> partnerEntityDataMapperProvider) {
    return new OfferEntityDataMapper_Factory(partnerEntityDataMapperProvider);
  }

  public static OfferEntityDataMapper newOfferEntityDataMapper(
      PartnerEntityDataMapper partnerEntityDataMapper) {
    return new OfferEntityDataMapper(partnerEntityDataMapper);
  }
}
