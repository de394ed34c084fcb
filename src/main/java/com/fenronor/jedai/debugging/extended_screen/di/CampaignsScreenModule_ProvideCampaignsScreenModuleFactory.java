/*
 * Supplies CampaignsScreenViewModel objects by resolving CampaignsUseCases from the held provider
 * and passing them to the module's provideCampaignsScreenModule method. get() delegates to the
 * static helper, which the component also calls directly without going through an instance of this
 * class. Nothing is cached here, so every call runs the module method again with whatever the
 * use-case provider returns.
 */
package com.fenronor.jedai.debugging.extended_screen.di;

import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.campaigns.CampaignsUseCases;
import com.fenronor.jedai.debugging.extended_screen.presentation.campaigns_screen.CampaignsScreenViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CampaignsScreenModule_ProvideCampaignsScreenModuleFactory implements Factory<CampaignsScreenViewModel> {
  private final CampaignsScreenModule module;

  // In the component this provider is wrapped in DoubleCheck, so repeated get() calls here receive
  // the same use-case object.
  private final Provider<CampaignsUseCases> useCasesProvider;

  public CampaignsScreenModule_ProvideCampaignsScreenModuleFactory(CampaignsScreenModule module,
      Provider<CampaignsUseCases> useCasesProvider) {
    this.module = module;
    this.useCasesProvider = useCasesProvider;
  }

  @Override
  public CampaignsScreenViewModel get() {
    return provideCampaignsScreenModule(module, useCasesProvider.get());
  }

  public static CampaignsScreenModule_ProvideCampaignsScreenModuleFactory create(
      CampaignsScreenModule module, javax.inject.Provider<CampaignsUseCases> useCasesProvider) {
    // Wraps the javax.inject provider in Dagger's Provider type; the overload below takes a Dagger
    // provider unchanged.
    return new CampaignsScreenModule_ProvideCampaignsScreenModuleFactory(module, Providers.asDaggerProvider(useCasesProvider));
  }

  public static CampaignsScreenModule_ProvideCampaignsScreenModuleFactory create(
      CampaignsScreenModule module, Provider<CampaignsUseCases> useCasesProvider) {
    return new CampaignsScreenModule_ProvideCampaignsScreenModuleFactory(module, useCasesProvider);
  }

  public static CampaignsScreenViewModel provideCampaignsScreenModule(
      CampaignsScreenModule instance, CampaignsUseCases useCases) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null view model never reaches a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideCampaignsScreenModule(useCases));
  }
}
