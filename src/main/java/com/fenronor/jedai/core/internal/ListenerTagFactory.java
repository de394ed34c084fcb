/*
 * create hands out one shared factory, while get() builds a new ListenerTag on each call.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;

public final class ListenerTagFactory implements Factory {
  @Override
  public final Object get() {
    return new ListenerTag();
  }

  public static ListenerTagFactory create() {
    return Holder.INSTANCE;
  }

  /**
   * The holder class defers creating INSTANCE until create() first touches it.
   */
  public static final class Holder {
    static final ListenerTagFactory INSTANCE = new ListenerTagFactory();
  }
}
