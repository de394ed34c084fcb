/*
 * Combines a SimulateOptionsCreator and a SimulateEventCreator into the
 * SimulateOptionsEventProvider through the module's provideSimulateEventProvider. Both inputs come
 * from providers captured at construction and are requested on every get(). Whether the same
 * creators are reused depends on how those providers are wrapped; in the component both are
 * DoubleCheck-cached. The module's result is null-checked before it is returned.
 */
package com.fenronor.jedai.debugging.jema_debug.di;

import com.fenronor.jedai.debugging.jema_debug.model.SimulateEventCreator;
import com.fenronor.jedai.debugging.jema_debug.model.SimulateOptionsCreator;
import com.fenronor.jedai.debugging.jema_debug.model.SimulateOptionsEventProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class JemaDebugScreenModule_ProvideSimulateEventProviderFactory implements Factory<SimulateOptionsEventProvider> {
  private final JemaDebugScreenModule module;

  /**
   * In the component this provider is the one built from the Context, so the context reaches the
   * event provider only through this creator.
   */
  private final Provider<SimulateOptionsCreator> simulateOptionsCreatorProvider;

  private final Provider<SimulateEventCreator> simulateEventCreatorProvider;

  public JemaDebugScreenModule_ProvideSimulateEventProviderFactory(JemaDebugScreenModule module,
      Provider<SimulateOptionsCreator> simulateOptionsCreatorProvider,
      Provider<SimulateEventCreator> simulateEventCreatorProvider) {
    this.module = module;
    this.simulateOptionsCreatorProvider = simulateOptionsCreatorProvider;
    this.simulateEventCreatorProvider = simulateEventCreatorProvider;
  }

  @Override
  public SimulateOptionsEventProvider get() {
    // Java evaluates arguments left to right, so the options creator is requested first; if it
    // throws, the event creator is never requested.
    return provideSimulateEventProvider(module, simulateOptionsCreatorProvider.get(), simulateEventCreatorProvider.get());
  }

  public static JemaDebugScreenModule_ProvideSimulateEventProviderFactory create(
      JemaDebugScreenModule module,
      javax.inject.Provider<SimulateOptionsCreator> simulateOptionsCreatorProvider,
      javax.inject.Provider<SimulateEventCreator> simulateEventCreatorProvider) {
    // Both javax providers are adapted before they are stored.
    return new JemaDebugScreenModule_ProvideSimulateEventProviderFactory(module, Providers.asDaggerProvider(simulateOptionsCreatorProvider), Providers.asDaggerProvider(simulateEventCreatorProvider));
  }

  public static JemaDebugScreenModule_ProvideSimulateEventProviderFactory create(
      JemaDebugScreenModule module, Provider<SimulateOptionsCreator> simulateOptionsCreatorProvider,
      Provider<SimulateEventCreator> simulateEventCreatorProvider) {
    return new JemaDebugScreenModule_ProvideSimulateEventProviderFactory(module, simulateOptionsCreatorProvider, simulateEventCreatorProvider);
  }

  public static SimulateOptionsEventProvider provideSimulateEventProvider(
      JemaDebugScreenModule instance, SimulateOptionsCreator simulateOptionsCreator,
      SimulateEventCreator simulateEventCreator) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSimulateEventProvider(simulateOptionsCreator, simulateEventCreator));
  }
}
