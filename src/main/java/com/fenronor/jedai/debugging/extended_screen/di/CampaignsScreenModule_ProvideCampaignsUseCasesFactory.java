/*
 * Supplies CampaignsUseCases by reading a Context from the held provider and passing it to the
 * module's provideCampaignsUseCases method. Every get() goes through the static helper and caches
 * nothing. The component wraps this factory in DoubleCheck, which limits it to one use-case object
 * per component.
 */
package com.fenronor.jedai.debugging.extended_screen.di;

import android.content.Context;

import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.campaigns.CampaignsUseCases;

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
public final class CampaignsScreenModule_ProvideCampaignsUseCasesFactory implements Factory<CampaignsUseCases> {
  private final CampaignsScreenModule module;

  private final Provider<Context> contextProvider;

  public CampaignsScreenModule_ProvideCampaignsUseCasesFactory(CampaignsScreenModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CampaignsUseCases get() {
    return provideCampaignsUseCases(module, contextProvider.get());
  }

  public static CampaignsScreenModule_ProvideCampaignsUseCasesFactory create(
      CampaignsScreenModule module, javax.inject.Provider<Context> contextProvider) {
    // Wraps the javax.inject provider in Dagger's Provider type; the overload below takes a Dagger
    // provider unchanged.
    return new CampaignsScreenModule_ProvideCampaignsUseCasesFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static CampaignsScreenModule_ProvideCampaignsUseCasesFactory create(
      CampaignsScreenModule module, Provider<Context> contextProvider) {
    return new CampaignsScreenModule_ProvideCampaignsUseCasesFactory(module, contextProvider);
  }

  public static CampaignsUseCases provideCampaignsUseCases(CampaignsScreenModule instance,
      Context context) {
    // Throws a NullPointerException if the module method returns null, so the failure surfaces at
    // the point of provision.
    return Preconditions.checkNotNullFromProvides(instance.provideCampaignsUseCases(context));
  }
}
