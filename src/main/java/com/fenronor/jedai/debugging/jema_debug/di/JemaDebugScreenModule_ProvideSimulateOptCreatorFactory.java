/*
 * Supplies the SimulateOptionsCreator by reading a Context from a provider, passing it to the
 * module's provideSimulateOptCreator and rejecting a null result. The context is read on each
 * get(). In the component it comes from InstanceFactory, so it is the Context given to the
 * builder.
 */
package com.fenronor.jedai.debugging.jema_debug.di;

import android.content.Context;

import com.fenronor.jedai.debugging.jema_debug.model.SimulateOptionsCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class JemaDebugScreenModule_ProvideSimulateOptCreatorFactory implements Factory<SimulateOptionsCreator> {
  private final JemaDebugScreenModule module;

  private final Provider<Context> contextProvider;

  public JemaDebugScreenModule_ProvideSimulateOptCreatorFactory(JemaDebugScreenModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SimulateOptionsCreator get() {
    // No value is kept between calls.
    return provideSimulateOptCreator(module, contextProvider.get());
  }

  public static JemaDebugScreenModule_ProvideSimulateOptCreatorFactory create(
      JemaDebugScreenModule module, javax.inject.Provider<Context> contextProvider) {
    // Adapts a javax.inject.Provider so it can be stored in the dagger.internal.Provider field.
    return new JemaDebugScreenModule_ProvideSimulateOptCreatorFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static JemaDebugScreenModule_ProvideSimulateOptCreatorFactory create(
      JemaDebugScreenModule module, Provider<Context> contextProvider) {
    return new JemaDebugScreenModule_ProvideSimulateOptCreatorFactory(module, contextProvider);
  }

  public static SimulateOptionsCreator provideSimulateOptCreator(JemaDebugScreenModule instance,
      Context context) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSimulateOptCreator(context));
  }
}
