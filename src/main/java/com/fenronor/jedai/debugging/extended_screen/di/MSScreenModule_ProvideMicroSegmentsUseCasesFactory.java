/*
 * Supplies SegmentUseCases built on a SegmentRepository. get() takes the repository from the held
 * provider and passes it with the held MSScreenModule to the static provideMicroSegmentsUseCases,
 * which calls the module's provideMicroSegmentsUseCases and rejects null. The create overloads
 * accept either provider type, wrapping a javax.inject.Provider before storing it, so the field
 * always holds a Dagger Provider.
 */
package com.fenronor.jedai.debugging.extended_screen.di;

import com.fenronor.jedai.debugging.extended_screen.domain.repository.SegmentRepository;
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.segment.SegmentUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MSScreenModule_ProvideMicroSegmentsUseCasesFactory implements Factory<SegmentUseCases> {
  private final MSScreenModule module;

  private final Provider<SegmentRepository> repositoryProvider;

  public MSScreenModule_ProvideMicroSegmentsUseCasesFactory(MSScreenModule module,
      Provider<SegmentRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SegmentUseCases get() {
    // The repository is requested anew on each call, and no result is stored in this factory.
    return provideMicroSegmentsUseCases(module, repositoryProvider.get());
  }

  public static MSScreenModule_ProvideMicroSegmentsUseCasesFactory create(MSScreenModule module,
      javax.inject.Provider<SegmentRepository> repositoryProvider) {
    return new MSScreenModule_ProvideMicroSegmentsUseCasesFactory(module, Providers.asDaggerProvider(repositoryProvider));
  }

  public static MSScreenModule_ProvideMicroSegmentsUseCasesFactory create(MSScreenModule module,
      Provider<SegmentRepository> repositoryProvider) {
    return new MSScreenModule_ProvideMicroSegmentsUseCasesFactory(module, repositoryProvider);
  }

  public static SegmentUseCases provideMicroSegmentsUseCases(MSScreenModule instance,
      SegmentRepository repository) {
    // Raises a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideMicroSegmentsUseCases(repository));
  }
}
