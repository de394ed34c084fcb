/*
 * Dagger factory returning a new Scheduler2 per get(); the Holder class creates the one shared
 * factory instance when instance() is first called.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;

public final class Scheduler2Factory implements Factory {
  @Override
  public final Object get() {
    return new Scheduler2();
  }

  public static Scheduler2Factory instance() {
    return Holder.INSTANCE;
  }

  public static final class Holder {
    static final Scheduler2Factory INSTANCE = new Scheduler2Factory();
  }
}
