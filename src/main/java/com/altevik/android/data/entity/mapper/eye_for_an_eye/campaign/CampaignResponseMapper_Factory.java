/*
 * Builds CampaignResponseMapper for Dagger. Each build first asks the held provider for a
 * CampaignAdditionalInfoResponseMapper and then passes it to the constructor.
 */
package com.altevik.android.data.entity.mapper.eye_for_an_eye.campaign;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignResponseMapper_Factory implements Factory<CampaignResponseMapper> {
  /**
   * Whether successive mappers share one additional-info mapper depends on how this provider
   * scopes its results.
   */
  private final Provider<CampaignAdditionalInfoResponseMapper> campaignAdditionalInfoResponseMapperProvider;

  public CampaignResponseMapper_Factory(
      Provider<CampaignAdditionalInfoResponseMapper> campaignAdditionalInfoResponseMapperProvider) {
    this.campaignAdditionalInfoResponseMapperProvider = campaignAdditionalInfoResponseMapperProvider;
  }

  @Override
  public CampaignResponseMapper get() {
    // Takes a fresh value from the provider on each call before constructing the mapper.
    return newInstance(campaignAdditionalInfoResponseMapperProvider.get());
  }

  /**
   * Unlike the no-dependency factories, this one has no singleton holder, so each call creates a
   * new factory around the given provider.
   */
  public static CampaignResponseMapper_Factory create(
      Provider<CampaignAdditionalInfoResponseMapper> campaignAdditionalInfoResponseMapperProvider) {
    return new CampaignResponseMapper_Factory(campaignAdditionalInfoResponseMapperProvider);
  }

  public static CampaignResponseMapper newInstance(
      CampaignAdditionalInfoResponseMapper campaignAdditionalInfoResponseMapper) {
    return new CampaignResponseMapper(campaignAdditionalInfoResponseMapper);
  }
}
