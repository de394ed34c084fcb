/*
 * Supplies LogScreenUseCases to Dagger's object graph. Each get() call asks the held Context
 * provider for a Context and passes it, with the held LogScreenModule, to the static
 * provideLogScreenUseCases, which calls the module's own provider method and rejects a null
 * result. The two create overloads differ only in whether the Context provider arrives as a
 * javax.inject.Provider, which is wrapped first, or already as a Dagger Provider.
 */
package com.fenronor.jedai.debugging.extended_screen.di;

import android.content.Context;

import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.logs.LogScreenUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LogScreenModule_ProvideLogScreenUseCasesFactory implements Factory<LogScreenUseCases> {
  private final LogScreenModule module;

  private final Provider<Context> contextProvider;

  public LogScreenModule_ProvideLogScreenUseCasesFactory(LogScreenModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LogScreenUseCases get() {
    // Nothing is cached here, so every call fetches a Context again and runs the module method
    // again.
    return provideLogScreenUseCases(module, contextProvider.get());
  }

  public static LogScreenModule_ProvideLogScreenUseCasesFactory create(LogScreenModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new LogScreenModule_ProvideLogScreenUseCasesFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static LogScreenModule_ProvideLogScreenUseCasesFactory create(LogScreenModule module,
      Provider<Context> contextProvider) {
    return new LogScreenModule_ProvideLogScreenUseCasesFactory(module, contextProvider);
  }

  public static LogScreenUseCases provideLogScreenUseCases(LogScreenModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideLogScreenUseCases(context));
  }
}
