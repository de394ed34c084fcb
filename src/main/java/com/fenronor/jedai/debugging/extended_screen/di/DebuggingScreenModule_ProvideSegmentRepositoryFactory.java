/*
 * Exposes a SegmentRepositoryImpl under the SegmentRepository interface by passing it through
 * DebuggingScreenModule.provideSegmentRepository. Because the implementation is pulled from the
 * held provider on every get(), this factory alone would request a new implementation on each
 * call. The component wraps it in DoubleCheck, so the binding is resolved only once per component.
 */
package com.fenronor.jedai.debugging.extended_screen.di;

import com.fenronor.jedai.debugging.extended_screen.data.repository.SegmentRepositoryImpl;
import com.fenronor.jedai.debugging.extended_screen.domain.repository.SegmentRepository;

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
public final class DebuggingScreenModule_ProvideSegmentRepositoryFactory implements Factory<SegmentRepository> {
  private final DebuggingScreenModule module;

  // In the component this is the unscoped SegmentRepositoryImpl_Factory, so each get() here
  // constructs a new implementation.
  private final Provider<SegmentRepositoryImpl> repositoryProvider;

  public DebuggingScreenModule_ProvideSegmentRepositoryFactory(DebuggingScreenModule module,
      Provider<SegmentRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SegmentRepository get() {
    return provideSegmentRepository(module, repositoryProvider.get());
  }

  public static DebuggingScreenModule_ProvideSegmentRepositoryFactory create(
      DebuggingScreenModule module,
      javax.inject.Provider<SegmentRepositoryImpl> repositoryProvider) {
    // Wraps the javax.inject provider in Dagger's Provider type; the overload below takes a Dagger
    // provider unchanged.
    return new DebuggingScreenModule_ProvideSegmentRepositoryFactory(module, Providers.asDaggerProvider(repositoryProvider));
  }

  public static DebuggingScreenModule_ProvideSegmentRepositoryFactory create(
      DebuggingScreenModule module, Provider<SegmentRepositoryImpl> repositoryProvider) {
    return new DebuggingScreenModule_ProvideSegmentRepositoryFactory(module, repositoryProvider);
  }

  public static SegmentRepository provideSegmentRepository(DebuggingScreenModule instance,
      SegmentRepositoryImpl repository) {
    // Throws a NullPointerException if the module returns null rather than handing a null
    // repository to the segment use cases.
    return Preconditions.checkNotNullFromProvides(instance.provideSegmentRepository(repository));
  }
}
