/*
 * Dagger factory whose get() returns the HandlerThread from HandlerModule.provideHandlerThread,
 * throwing through checkNotNullFromProvides if the module yields null.
 */
package com.fenronor.jedai.core.internal;

import android.os.HandlerThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Status implements Factory<HandlerThread> {
  private final HandlerModule tag;

  private Status(HandlerModule tag) {
    this.tag = tag;
  }

  @Override
  public HandlerThread get() {
    return Preconditions.checkNotNullFromProvides(tag.provideHandlerThread());
  }

  public static Status create(HandlerModule tag) {
    return new Status(tag);
  }
}
