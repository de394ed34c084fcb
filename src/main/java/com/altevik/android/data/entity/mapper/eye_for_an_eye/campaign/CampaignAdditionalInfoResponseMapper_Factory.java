/*
 * Gives Dagger CampaignAdditionalInfoResponseMapper instances through one shared factory. The
 * mapper takes no constructor arguments.
 */
package com.altevik.android.data.entity.mapper.eye_for_an_eye.campaign;

import dagger.internal.Factory;

public final class CampaignAdditionalInfoResponseMapper_Factory implements Factory<CampaignAdditionalInfoResponseMapper> {
  @Override
  public CampaignAdditionalInfoResponseMapper get() {
    // Each call builds a new mapper.
    return newInstance();
  }

  /**
   * Always returns the same factory, which is created lazily when InstanceHolder is first loaded.
   */
  public static CampaignAdditionalInfoResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CampaignAdditionalInfoResponseMapper newInstance() {
    return new CampaignAdditionalInfoResponseMapper();
  }

  public static final class InstanceHolder {
    private static final CampaignAdditionalInfoResponseMapper_Factory INSTANCE = new CampaignAdditionalInfoResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
