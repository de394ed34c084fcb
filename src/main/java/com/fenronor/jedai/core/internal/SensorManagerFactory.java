/*
 * Dagger factory that asks SystemServicesModule for a sensor manager, using the Context resolved
 * from the provider on each get call.
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SensorManagerFactory implements Factory {
  private final SystemServicesModule module;
  private final Provider<Context> contextProvider;

  private SensorManagerFactory(SystemServicesModule module, Provider<Context> contextProvider) {

    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static SensorManagerFactory create(
      SystemServicesModule module, Provider<Context> contextProvider) {
    return new SensorManagerFactory(module, contextProvider);
  }

  /**
   * checkNotNullFromProvides makes a null result from the module fail here with an exception
   * instead of being injected.
   */
  @Override
  public final Object get() {
    return Preconditions.checkNotNullFromProvides(
        module.provideSensorManager(contextProvider.get()));
  }
}
