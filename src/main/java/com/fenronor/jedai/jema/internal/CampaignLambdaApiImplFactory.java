/*
 * Dagger factory whose get call builds a new CampaignLambdaApiImpl each time, taking the
 * CampaignRepository from the injected provider at that moment.
 */
package com.fenronor.jedai.jema.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CampaignLambdaApiImplFactory implements Factory {
  public final Provider<CampaignRepository> oProvider;

  public CampaignLambdaApiImplFactory(Provider<CampaignRepository> oProvider) {
    this.oProvider = oProvider;
  }

  @Override
  public final Object get() {
    return new CampaignLambdaApiImpl(this.oProvider.get());
  }
}
