/*
 * Dagger factory returning a new getCalendar on every get(); the factory itself is one shared
 * instance held by the Holder class.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory {
  @Override
  public final Object get() {
    return new getCalendar();
  }

  public static SingletonFactory instance() {
    return Holder.INSTANCE;
  }

  public static final class Holder {
    static final SingletonFactory INSTANCE = new SingletonFactory();
  }
}
