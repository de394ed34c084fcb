/*
 * Supplies SourcePositionMapper objects, which take no constructor arguments: create() returns the
 * one shared factory, and each get() on it returns a fresh mapper.
 */
package com.fenronor.jedai.debugging.jema_debug.model;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SourcePositionMapper_Factory implements Factory<SourcePositionMapper> {
  @Override
  public SourcePositionMapper get() {
    return newInstance();
  }

  public static SourcePositionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SourcePositionMapper newInstance() {
    return new SourcePositionMapper();
  }

  // Lazy holder: Java class initialization builds INSTANCE once, on the first create() call.
  public static final class InstanceHolder {
    static final SourcePositionMapper_Factory INSTANCE = new SourcePositionMapper_Factory();

    private InstanceHolder() {
    }
  }
}
