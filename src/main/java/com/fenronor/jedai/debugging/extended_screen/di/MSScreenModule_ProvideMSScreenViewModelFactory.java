/*
 * Supplies a SegmentViewModel. Each get() call resolves SegmentUseCases through the held provider,
 * then calls the static provideMSScreenViewModel with the held MSScreenModule, which runs the
 * module's provider method and rejects null. Because the use cases are fetched inside get(), their
 * own binding decides whether two view models share one SegmentUseCases instance.
 */
package com.fenronor.jedai.debugging.extended_screen.di;

import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.segment.SegmentUseCases;
import com.fenronor.jedai.debugging.extended_screen.presentation.ms_screen.SegmentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MSScreenModule_ProvideMSScreenViewModelFactory implements Factory<SegmentViewModel> {
  private final MSScreenModule module;

  private final Provider<SegmentUseCases> useCasesProvider;

  public MSScreenModule_ProvideMSScreenViewModelFactory(MSScreenModule module,
      Provider<SegmentUseCases> useCasesProvider) {
    this.module = module;
    this.useCasesProvider = useCasesProvider;
  }

  @Override
  public SegmentViewModel get() {
    return provideMSScreenViewModel(module, useCasesProvider.get());
  }

  /**
   * The javax.inject.Provider is wrapped before storage, so the field always holds a Dagger
   * Provider.
   */
  public static MSScreenModule_ProvideMSScreenViewModelFactory create(MSScreenModule module,
      javax.inject.Provider<SegmentUseCases> useCasesProvider) {
    return new MSScreenModule_ProvideMSScreenViewModelFactory(module, Providers.asDaggerProvider(useCasesProvider));
  }

  public static MSScreenModule_ProvideMSScreenViewModelFactory create(MSScreenModule module,
      Provider<SegmentUseCases> useCasesProvider) {
    return new MSScreenModule_ProvideMSScreenViewModelFactory(module, useCasesProvider);
  }

  public static SegmentViewModel provideMSScreenViewModel(MSScreenModule instance,
      SegmentUseCases useCases) {
    // A null from the module method raises a NullPointerException here, so the view model handed
    // out is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideMSScreenViewModel(useCases));
  }
}
