/*
 * Supplies the SimulateEventCreator from the module's parameterless provideSimulateEventCreator
 * and rejects a null result. It takes no providers, so get() depends only on the module instance
 * passed at construction.
 */
package com.fenronor.jedai.debugging.jema_debug.di;

import com.fenronor.jedai.debugging.jema_debug.model.SimulateEventCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JemaDebugScreenModule_ProvideSimulateEventCreatorFactory implements Factory<SimulateEventCreator> {
  private final JemaDebugScreenModule module;

  public JemaDebugScreenModule_ProvideSimulateEventCreatorFactory(JemaDebugScreenModule module) {
    this.module = module;
  }

  @Override
  public SimulateEventCreator get() {
    return provideSimulateEventCreator(module);
  }

  public static JemaDebugScreenModule_ProvideSimulateEventCreatorFactory create(
      JemaDebugScreenModule module) {
    return new JemaDebugScreenModule_ProvideSimulateEventCreatorFactory(module);
  }

  public static SimulateEventCreator provideSimulateEventCreator(JemaDebugScreenModule instance) {
    // A null from the module surfaces here as a NullPointerException rather than at the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideSimulateEventCreator());
  }
}
