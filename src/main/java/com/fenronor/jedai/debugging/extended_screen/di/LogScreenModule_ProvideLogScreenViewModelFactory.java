/*
 * Supplies a LogScreenViewModel by chaining two providers. get() first pulls LogScreenUseCases
 * from the held use-cases provider, then hands them with the held LogScreenModule to the static
 * provideLogScreenViewModel, which delegates to the module and rejects null. Nothing is cached
 * here, so each get() call asks the use-cases provider again and runs the module method again.
 */
package com.fenronor.jedai.debugging.extended_screen.di;

import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.logs.LogScreenUseCases;
import com.fenronor.jedai.debugging.extended_screen.presentation.log_screen.LogScreenViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LogScreenModule_ProvideLogScreenViewModelFactory implements Factory<LogScreenViewModel> {
  private final LogScreenModule module;

  private final Provider<LogScreenUseCases> useCasesProvider;

  public LogScreenModule_ProvideLogScreenViewModelFactory(LogScreenModule module,
      Provider<LogScreenUseCases> useCasesProvider) {
    this.module = module;
    this.useCasesProvider = useCasesProvider;
  }

  @Override
  public LogScreenViewModel get() {
    return provideLogScreenViewModel(module, useCasesProvider.get());
  }

  /**
   * Wraps a javax.inject.Provider as a Dagger Provider, so both create overloads build a factory
   * whose field holds the same provider type.
   */
  public static LogScreenModule_ProvideLogScreenViewModelFactory create(LogScreenModule module,
      javax.inject.Provider<LogScreenUseCases> useCasesProvider) {
    return new LogScreenModule_ProvideLogScreenViewModelFactory(module, Providers.asDaggerProvider(useCasesProvider));
  }

  public static LogScreenModule_ProvideLogScreenViewModelFactory create(LogScreenModule module,
      Provider<LogScreenUseCases> useCasesProvider) {
    return new LogScreenModule_ProvideLogScreenViewModelFactory(module, useCasesProvider);
  }

  public static LogScreenViewModel provideLogScreenViewModel(LogScreenModule instance,
      LogScreenUseCases useCases) {
    // A null from the module method becomes a NullPointerException here instead of a null view
    // model.
    return Preconditions.checkNotNullFromProvides(instance.provideLogScreenViewModel(useCases));
  }
}
