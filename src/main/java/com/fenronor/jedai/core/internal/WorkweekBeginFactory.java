/*
 * Dagger factory with no dependencies that creates a new WorkweekBegin on each get() call.
 * create() always returns the one instance kept lazily in InstanceHolder.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;

public final class WorkweekBeginFactory implements Factory {
  @Override
  public final Object get() {
    return new WorkweekBegin();
  }

  public static WorkweekBeginFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    static final WorkweekBeginFactory INSTANCE = new WorkweekBeginFactory();
  }
}
