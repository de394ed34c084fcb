/*
 * Constructs JemaViewModelFactory from two view-model providers, one for CampaignsViewModel and
 * one for CampaignDetailsViewModel. Unlike the module factories, it passes the providers
 * themselves into the constructor instead of calling get(). So no view model is created while the
 * factory is built, and JemaViewModelFactory decides when to request them.
 */
package com.fenronor.jedai.debugging.jema_debug.di;

import com.fenronor.jedai.debugging.jema_debug.ui.viewmodels.CampaignDetailsViewModel;
import com.fenronor.jedai.debugging.jema_debug.ui.viewmodels.CampaignsViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class JemaViewModelFactory_Factory implements Factory<JemaViewModelFactory> {
  private final Provider<CampaignsViewModel> campaignsViewModelProvider;

  private final Provider<CampaignDetailsViewModel> campaignDetailsViewModelProvider;

  public JemaViewModelFactory_Factory(Provider<CampaignsViewModel> campaignsViewModelProvider,
      Provider<CampaignDetailsViewModel> campaignDetailsViewModelProvider) {
    this.campaignsViewModelProvider = campaignsViewModelProvider;
    this.campaignDetailsViewModelProvider = campaignDetailsViewModelProvider;
  }

  @Override
  public JemaViewModelFactory get() {
    // Each call constructs a new JemaViewModelFactory; this class caches no instance.
    return newInstance(campaignsViewModelProvider, campaignDetailsViewModelProvider);
  }

  public static JemaViewModelFactory_Factory create(
      javax.inject.Provider<CampaignsViewModel> campaignsViewModelProvider,
      javax.inject.Provider<CampaignDetailsViewModel> campaignDetailsViewModelProvider) {
    // Both javax providers are adapted to the dagger provider type before they are stored.
    return new JemaViewModelFactory_Factory(Providers.asDaggerProvider(campaignsViewModelProvider), Providers.asDaggerProvider(campaignDetailsViewModelProvider));
  }

  public static JemaViewModelFactory_Factory create(
      Provider<CampaignsViewModel> campaignsViewModelProvider,
      Provider<CampaignDetailsViewModel> campaignDetailsViewModelProvider) {
    return new JemaViewModelFactory_Factory(campaignsViewModelProvider, campaignDetailsViewModelProvider);
  }

  public static JemaViewModelFactory newInstance(
      javax.inject.Provider<CampaignsViewModel> campaignsViewModelProvider,
      javax.inject.Provider<CampaignDetailsViewModel> campaignDetailsViewModelProvider) {
    // The providers, not their values, are handed over, so this line requests no view model.
    return new JemaViewModelFactory(campaignsViewModelProvider, campaignDetailsViewModelProvider);
  }
}
