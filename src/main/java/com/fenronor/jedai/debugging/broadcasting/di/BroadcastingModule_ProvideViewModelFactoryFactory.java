/*
 * Adapts a BroadcastingModule provider method to Dagger's Factory interface, so the graph can get
 * a ViewModelProvider.Factory on demand. Each get() pulls a BroadcastingViewModelFactory from the
 * held provider and passes it, with the module, to the static provideViewModelFactory. Callers
 * that already hold both values can call that static method directly.
 */
package com.fenronor.jedai.debugging.broadcasting.di;

import androidx.lifecycle.ViewModelProvider;

import com.fenronor.jedai.debugging.broadcasting.ui.BroadcastingViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BroadcastingModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final BroadcastingModule module;

  private final Provider<BroadcastingViewModelFactory> viewModelFactoryProvider;

  public BroadcastingModule_ProvideViewModelFactoryFactory(BroadcastingModule module,
      Provider<BroadcastingViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModelFactory(module, viewModelFactoryProvider.get());
  }

  /**
   * Wraps the javax.inject provider with Providers.asDaggerProvider, so both create overloads end
   * up storing a Dagger Provider.
   */
  public static BroadcastingModule_ProvideViewModelFactoryFactory create(BroadcastingModule module,
      javax.inject.Provider<BroadcastingViewModelFactory> viewModelFactoryProvider) {
    return new BroadcastingModule_ProvideViewModelFactoryFactory(module, Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static BroadcastingModule_ProvideViewModelFactoryFactory create(BroadcastingModule module,
      Provider<BroadcastingViewModelFactory> viewModelFactoryProvider) {
    return new BroadcastingModule_ProvideViewModelFactoryFactory(module, viewModelFactoryProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(BroadcastingModule instance,
      BroadcastingViewModelFactory viewModelFactory) {
    // Throws NullPointerException if the module's provideViewModelFactory returns null, so callers
    // never receive a null factory.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(viewModelFactory));
  }
}
