/*
 * Supplies ToolsUseCases straight from ToolsScreenModule with no dependencies. get() calls the
 * static provideToolsUseCases, which runs the module's no-argument method on every call and
 * rejects a null result.
 */
package com.fenronor.jedai.debugging.extended_screen.di;

import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.tools.ToolsUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ToolsScreenModule_ProvideToolsUseCasesFactory implements Factory<ToolsUseCases> {
  private final ToolsScreenModule module;

  public ToolsScreenModule_ProvideToolsUseCasesFactory(ToolsScreenModule module) {
    this.module = module;
  }

  @Override
  public ToolsUseCases get() {
    return provideToolsUseCases(module);
  }

  public static ToolsScreenModule_ProvideToolsUseCasesFactory create(ToolsScreenModule module) {
    return new ToolsScreenModule_ProvideToolsUseCasesFactory(module);
  }

  public static ToolsUseCases provideToolsUseCases(ToolsScreenModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideToolsUseCases());
  }
}
