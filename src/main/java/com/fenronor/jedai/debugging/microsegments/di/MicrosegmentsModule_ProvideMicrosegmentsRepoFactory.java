/*
 * Turns the module's provideMicrosegmentsRepo method into a Dagger factory. Each get takes a
 * MicrosegmentsRepoImpl from its provider and lets the module convert it into the
 * MicrosegmentsRepo that the graph exposes.
 */
package com.fenronor.jedai.debugging.microsegments.di;

import com.fenronor.jedai.debugging.microsegments.model.MicrosegmentsRepo;
import com.fenronor.jedai.debugging.microsegments.model.MicrosegmentsRepoImpl;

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
public final class MicrosegmentsModule_ProvideMicrosegmentsRepoFactory implements Factory<MicrosegmentsRepo> {
  private final MicrosegmentsModule module;

  private final Provider<MicrosegmentsRepoImpl> microsegmentsRepoImplProvider;

  public MicrosegmentsModule_ProvideMicrosegmentsRepoFactory(MicrosegmentsModule module,
      Provider<MicrosegmentsRepoImpl> microsegmentsRepoImplProvider) {
    this.module = module;
    this.microsegmentsRepoImplProvider = microsegmentsRepoImplProvider;
  }

  @Override
  public MicrosegmentsRepo get() {
    // This class does no caching itself. In DaggerMicrosegmentsComponent it is wrapped in
    // DoubleCheck, and that wrapper is what limits the repository to one per component.
    return provideMicrosegmentsRepo(module, microsegmentsRepoImplProvider.get());
  }

  public static MicrosegmentsModule_ProvideMicrosegmentsRepoFactory create(MicrosegmentsModule module,
      javax.inject.Provider<MicrosegmentsRepoImpl> microsegmentsRepoImplProvider) {
    // Adapts a javax.inject provider to Dagger's Provider type before storing it.
    return new MicrosegmentsModule_ProvideMicrosegmentsRepoFactory(module, Providers.asDaggerProvider(microsegmentsRepoImplProvider));
  }

  public static MicrosegmentsModule_ProvideMicrosegmentsRepoFactory create(MicrosegmentsModule module,
      Provider<MicrosegmentsRepoImpl> microsegmentsRepoImplProvider) {
    return new MicrosegmentsModule_ProvideMicrosegmentsRepoFactory(module, microsegmentsRepoImplProvider);
  }

  public static MicrosegmentsRepo provideMicrosegmentsRepo(MicrosegmentsModule instance,
      MicrosegmentsRepoImpl microsegmentsRepoImpl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideMicrosegmentsRepo(microsegmentsRepoImpl));
  }
}
