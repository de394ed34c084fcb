/*
 * Stateless Dagger factory that returns a new TransportationModelExecutorImpl on each get(), while
 * create() hands out one shared factory instance.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.activity.driving.transportation.TransportationModelExecutorImpl;

import dagger.internal.Factory;

public final class TransportationModelExecutorImplFactory implements Factory {
  @Override
  public final Object get() {
    return new TransportationModelExecutorImpl();
  }

  public static TransportationModelExecutorImplFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * This holder class delays building the shared factory until create() first touches it, relying
   * on Java's lazy class initialisation.
   */
  public static final class InstanceHolder {
    static final TransportationModelExecutorImplFactory INSTANCE = new TransportationModelExecutorImplFactory();
  }
}
