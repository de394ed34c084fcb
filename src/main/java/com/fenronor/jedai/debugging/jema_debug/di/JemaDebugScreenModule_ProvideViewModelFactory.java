/*
 * Turns a JemaViewModelFactory into the ViewModelProvider.Factory that the fragments receive by
 * handing it to the module's provideViewModel. The JemaViewModelFactory is fetched from its
 * provider on each get(), and the module's result is null-checked. In the component this factory
 * is wrapped in DoubleCheck, so the conversion runs once per component.
 */
package com.fenronor.jedai.debugging.jema_debug.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class JemaDebugScreenModule_ProvideViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final JemaDebugScreenModule module;

  /**
   * Unscoped in the component, so each get() here would build a new JemaViewModelFactory; only the
   * outer caching prevents repeats.
   */
  private final Provider<JemaViewModelFactory> modelFactoryProvider;

  public JemaDebugScreenModule_ProvideViewModelFactory(JemaDebugScreenModule module,
      Provider<JemaViewModelFactory> modelFactoryProvider) {
    this.module = module;
    this.modelFactoryProvider = modelFactoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModel(module, modelFactoryProvider.get());
  }

  public static JemaDebugScreenModule_ProvideViewModelFactory create(JemaDebugScreenModule module,
      javax.inject.Provider<JemaViewModelFactory> modelFactoryProvider) {
    return new JemaDebugScreenModule_ProvideViewModelFactory(module, Providers.asDaggerProvider(modelFactoryProvider));
  }

  public static JemaDebugScreenModule_ProvideViewModelFactory create(JemaDebugScreenModule module,
      Provider<JemaViewModelFactory> modelFactoryProvider) {
    return new JemaDebugScreenModule_ProvideViewModelFactory(module, modelFactoryProvider);
  }

  public static ViewModelProvider.Factory provideViewModel(JemaDebugScreenModule instance,
      JemaViewModelFactory modelFactory) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(modelFactory));
  }
}
