/*
 * Supplies the ToolScreenViewModel. get() resolves ToolsUseCases through the held provider and
 * passes them with the held ToolsScreenModule to the static provideToolsScreenViewModel, which
 * delegates to the module and fails fast on null. Both create overloads end in the same
 * constructor, and the one taking a javax.inject.Provider wraps it with Providers.asDaggerProvider
 * first.
 */
package com.fenronor.jedai.debugging.extended_screen.di;

import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.tools.ToolsUseCases;
import com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.ToolScreenViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ToolsScreenModule_ProvideToolsScreenViewModelFactory implements Factory<ToolScreenViewModel> {
  private final ToolsScreenModule module;

  private final Provider<ToolsUseCases> useCasesProvider;

  public ToolsScreenModule_ProvideToolsScreenViewModelFactory(ToolsScreenModule module,
      Provider<ToolsUseCases> useCasesProvider) {
    this.module = module;
    this.useCasesProvider = useCasesProvider;
  }

  @Override
  public ToolScreenViewModel get() {
    // The use cases are resolved before the module method runs, since they are its only argument.
    return provideToolsScreenViewModel(module, useCasesProvider.get());
  }

  public static ToolsScreenModule_ProvideToolsScreenViewModelFactory create(
      ToolsScreenModule module, javax.inject.Provider<ToolsUseCases> useCasesProvider) {
    return new ToolsScreenModule_ProvideToolsScreenViewModelFactory(module, Providers.asDaggerProvider(useCasesProvider));
  }

  public static ToolsScreenModule_ProvideToolsScreenViewModelFactory create(
      ToolsScreenModule module, Provider<ToolsUseCases> useCasesProvider) {
    return new ToolsScreenModule_ProvideToolsScreenViewModelFactory(module, useCasesProvider);
  }

  public static ToolScreenViewModel provideToolsScreenViewModel(ToolsScreenModule instance,
      ToolsUseCases useCases) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException rather
    // than passing it on to the screen.
    return Preconditions.checkNotNullFromProvides(instance.provideToolsScreenViewModel(useCases));
  }
}
