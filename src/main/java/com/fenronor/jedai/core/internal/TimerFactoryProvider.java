/*
 * Dagger factory for TimerFactory with no dependencies. Every get() constructs a new TimerFactory.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;

public final class TimerFactoryProvider implements Factory {
  @Override
  public Object get() {
    return new TimerFactory();
  }

  /**
   * Always returns the same shared factory held by InstanceHolder. That instance is created when
   * the holder class is first initialized.
   */
  public static TimerFactoryProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    static final TimerFactoryProvider INSTANCE = new TimerFactoryProvider();
  }
}
