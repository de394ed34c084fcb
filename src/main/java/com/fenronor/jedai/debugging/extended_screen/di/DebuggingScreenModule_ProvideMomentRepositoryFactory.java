/*
 * Exposes a MomentsRepositoryImpl under the MomentsRepository interface by passing it through
 * DebuggingScreenModule.provideMomentRepository. The implementation is pulled from the held
 * provider on every get(), so this factory alone would request a new implementation on each call.
 * The component wraps it in DoubleCheck, so the binding is resolved only once per component.
 */
package com.fenronor.jedai.debugging.extended_screen.di;

import com.fenronor.jedai.debugging.extended_screen.data.repository.MomentsRepositoryImpl;
import com.fenronor.jedai.debugging.extended_screen.domain.repository.MomentsRepository;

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
public final class DebuggingScreenModule_ProvideMomentRepositoryFactory implements Factory<MomentsRepository> {
  private final DebuggingScreenModule module;

  // In the component this is the unscoped MomentsRepositoryImpl_Factory, so each get() here
  // constructs a new implementation.
  private final Provider<MomentsRepositoryImpl> repositoryProvider;

  public DebuggingScreenModule_ProvideMomentRepositoryFactory(DebuggingScreenModule module,
      Provider<MomentsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MomentsRepository get() {
    return provideMomentRepository(module, repositoryProvider.get());
  }

  public static DebuggingScreenModule_ProvideMomentRepositoryFactory create(
      DebuggingScreenModule module,
      javax.inject.Provider<MomentsRepositoryImpl> repositoryProvider) {
    // Wraps the javax.inject provider in Dagger's Provider type; the overload below takes a Dagger
    // provider unchanged.
    return new DebuggingScreenModule_ProvideMomentRepositoryFactory(module, Providers.asDaggerProvider(repositoryProvider));
  }

  public static DebuggingScreenModule_ProvideMomentRepositoryFactory create(
      DebuggingScreenModule module, Provider<MomentsRepositoryImpl> repositoryProvider) {
    return new DebuggingScreenModule_ProvideMomentRepositoryFactory(module, repositoryProvider);
  }

  public static MomentsRepository provideMomentRepository(DebuggingScreenModule instance,
      MomentsRepositoryImpl repository) {
    // Throws a NullPointerException if the module returns null rather than handing a null
    // repository to the use cases.
    return Preconditions.checkNotNullFromProvides(instance.provideMomentRepository(repository));
  }
}
