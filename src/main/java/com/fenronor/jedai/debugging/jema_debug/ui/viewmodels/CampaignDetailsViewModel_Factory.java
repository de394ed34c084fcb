/*
 * Builds CampaignDetailsViewModel instances for Dagger by taking a repository, a UI mapper and a
 * simulate-options event provider from three stored providers and passing them to the view model
 * constructor. The static create overloads build the factory once when the graph is set up. get
 * resolves all three dependencies on every call. newInstance does only the plain construction, so
 * code that already holds the three objects can skip the providers.
 */
package com.fenronor.jedai.debugging.jema_debug.ui.viewmodels;

import com.fenronor.jedai.debugging.jema_debug.model.CampaignDetailsUiMapper;
import com.fenronor.jedai.debugging.jema_debug.model.JemaRepo;
import com.fenronor.jedai.debugging.jema_debug.model.SimulateOptionsEventProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CampaignDetailsViewModel_Factory implements Factory<CampaignDetailsViewModel> {
  private final Provider<JemaRepo> repoProvider;

  private final Provider<CampaignDetailsUiMapper> uiMapperProvider;

  private final Provider<SimulateOptionsEventProvider> simulateOptionsEventProvider;

  public CampaignDetailsViewModel_Factory(Provider<JemaRepo> repoProvider,
      Provider<CampaignDetailsUiMapper> uiMapperProvider,
      Provider<SimulateOptionsEventProvider> simulateOptionsEventProvider) {
    this.repoProvider = repoProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.simulateOptionsEventProvider = simulateOptionsEventProvider;
  }

  @Override
  public CampaignDetailsViewModel get() {
    // Each call asks every provider again and builds a new view model. Whether the dependencies
    // are shared between view models depends on how those providers are scoped, not on this class.
    return newInstance(repoProvider.get(), uiMapperProvider.get(), simulateOptionsEventProvider.get());
  }

  // Accepts javax.inject providers and adapts each one to Dagger's own Provider type, so the
  // constructor only ever stores one provider interface.
  public static CampaignDetailsViewModel_Factory create(javax.inject.Provider<JemaRepo> repoProvider,
      javax.inject.Provider<CampaignDetailsUiMapper> uiMapperProvider,
      javax.inject.Provider<SimulateOptionsEventProvider> simulateOptionsEventProvider) {
    return new CampaignDetailsViewModel_Factory(Providers.asDaggerProvider(repoProvider),
        Providers.asDaggerProvider(uiMapperProvider), Providers.asDaggerProvider(simulateOptionsEventProvider));
  }

  // Overload for providers that already have Dagger's type; they are stored as given, with no
  // wrapping.
  public static CampaignDetailsViewModel_Factory create(Provider<JemaRepo> repoProvider,
      Provider<CampaignDetailsUiMapper> uiMapperProvider,
      Provider<SimulateOptionsEventProvider> simulateOptionsEventProvider) {
    return new CampaignDetailsViewModel_Factory(repoProvider, uiMapperProvider, simulateOptionsEventProvider);
  }

  // The argument order must match the view model constructor: repository, mapper, then event
  // provider.
  public static CampaignDetailsViewModel newInstance(JemaRepo repo,
      CampaignDetailsUiMapper uiMapper, SimulateOptionsEventProvider simulateOptionsEventProvider) {
    return new CampaignDetailsViewModel(repo, uiMapper, simulateOptionsEventProvider);
  }
}
