/*
 * Returns a new EndpointDataStore on each get(); InstanceHolder keeps one shared ModelFactory.
 */
package com.fenronor.jedai.jema.internal;

import dagger.internal.Factory;

public final class ModelFactory implements Factory {
  @Override
  public final Object get() {
    return new EndpointDataStore();
  }

  public static final class InstanceHolder {
    public static final ModelFactory INSTANCE = new ModelFactory();
  }
}
