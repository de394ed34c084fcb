/*
 * Supplies the MicroMomentViewModel. get() pulls MomentsUseCases from the held provider and passes
 * them, with the held MMScreenModule, to the static provideMMScreenViewModel, which delegates to
 * the module and rejects a null result. The factory keeps no instance, so each get() call yields
 * whatever the module method returns for the use cases the provider hands back at that moment.
 */
package com.fenronor.jedai.debugging.extended_screen.di;

import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.moments.MomentsUseCases;
import com.fenronor.jedai.debugging.extended_screen.presentation.mm_screen.MicroMomentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MMScreenModule_ProvideMMScreenViewModelFactory implements Factory<MicroMomentViewModel> {
  private final MMScreenModule module;

  private final Provider<MomentsUseCases> useCasesProvider;

  public MMScreenModule_ProvideMMScreenViewModelFactory(MMScreenModule module,
      Provider<MomentsUseCases> useCasesProvider) {
    this.module = module;
    this.useCasesProvider = useCasesProvider;
  }

  @Override
  public MicroMomentViewModel get() {
    return provideMMScreenViewModel(module, useCasesProvider.get());
  }

  /**
   * Accepts a javax.inject.Provider and wraps it through Providers.asDaggerProvider, while the
   * overload below takes a Dagger Provider unchanged.
   */
  public static MMScreenModule_ProvideMMScreenViewModelFactory create(MMScreenModule module,
      javax.inject.Provider<MomentsUseCases> useCasesProvider) {
    return new MMScreenModule_ProvideMMScreenViewModelFactory(module, Providers.asDaggerProvider(useCasesProvider));
  }

  public static MMScreenModule_ProvideMMScreenViewModelFactory create(MMScreenModule module,
      Provider<MomentsUseCases> useCasesProvider) {
    return new MMScreenModule_ProvideMMScreenViewModelFactory(module, useCasesProvider);
  }

  public static MicroMomentViewModel provideMMScreenViewModel(MMScreenModule instance,
      MomentsUseCases useCases) {
    // The view model returned is never null, because a null from the module raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMMScreenViewModel(useCases));
  }
}
