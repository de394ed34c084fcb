/*
 * Supplies MomentsUseCases built from a MomentsRepository. get() resolves the repository through
 * the held provider on every call and passes it with the held MMScreenModule to the static
 * provideCampaignsUseCases, which calls the module's provideCampaignsUseCases and fails on null.
 * The static method can also be called directly with a module and a repository, skipping the
 * provider.
 */
package com.fenronor.jedai.debugging.extended_screen.di;

import com.fenronor.jedai.debugging.extended_screen.domain.repository.MomentsRepository;
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.moments.MomentsUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MMScreenModule_ProvideCampaignsUseCasesFactory implements Factory<MomentsUseCases> {
  private final MMScreenModule module;

  private final Provider<MomentsRepository> repositoryProvider;

  public MMScreenModule_ProvideCampaignsUseCasesFactory(MMScreenModule module,
      Provider<MomentsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MomentsUseCases get() {
    return provideCampaignsUseCases(module, repositoryProvider.get());
  }

  /**
   * Accepts a javax.inject.Provider and wraps it through Providers.asDaggerProvider, while the
   * overload below stores a Dagger Provider as is.
   */
  public static MMScreenModule_ProvideCampaignsUseCasesFactory create(MMScreenModule module,
      javax.inject.Provider<MomentsRepository> repositoryProvider) {
    return new MMScreenModule_ProvideCampaignsUseCasesFactory(module, Providers.asDaggerProvider(repositoryProvider));
  }

  public static MMScreenModule_ProvideCampaignsUseCasesFactory create(MMScreenModule module,
      Provider<MomentsRepository> repositoryProvider) {
    return new MMScreenModule_ProvideCampaignsUseCasesFactory(module, repositoryProvider);
  }

  public static MomentsUseCases provideCampaignsUseCases(MMScreenModule instance,
      MomentsRepository repository) {
    // Throws a NullPointerException instead of returning null when the module method yields null,
    // so a bad binding fails when it is resolved.
    return Preconditions.checkNotNullFromProvides(instance.provideCampaignsUseCases(repository));
  }
}
