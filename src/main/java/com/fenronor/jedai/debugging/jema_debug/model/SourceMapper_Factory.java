/*
 * Supplies SourceMapper objects with no dependencies: create() returns one shared factory, and
 * each get() still builds a new SourceMapper.
 */
package com.fenronor.jedai.debugging.jema_debug.model;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SourceMapper_Factory implements Factory<SourceMapper> {
  @Override
  public SourceMapper get() {
    return newInstance();
  }

  public static SourceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SourceMapper newInstance() {
    return new SourceMapper();
  }

  // INSTANCE is created on the holder's first use, so no factory exists before create() runs.
  public static final class InstanceHolder {
    static final SourceMapper_Factory INSTANCE = new SourceMapper_Factory();

    private InstanceHolder() {
    }
  }
}
