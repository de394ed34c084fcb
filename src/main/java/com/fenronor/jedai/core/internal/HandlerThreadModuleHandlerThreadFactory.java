/*
 * Dagger factory that returns whatever HandlerThreadModule.provideHandlerThread yields on each get
 * call, and throws through checkNotNullFromProvides if that method returns null.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HandlerThreadModuleHandlerThreadFactory implements Factory {
  /**
   * The module is held directly rather than through a Provider because provideHandlerThread is an
   * instance method on it.
   */
  private final HandlerThreadModule module;

  private HandlerThreadModuleHandlerThreadFactory(HandlerThreadModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return Preconditions.checkNotNullFromProvides(module.provideHandlerThread());
  }

  public static HandlerThreadModuleHandlerThreadFactory create(HandlerThreadModule module) {
    return new HandlerThreadModuleHandlerThreadFactory(module);
  }
}
