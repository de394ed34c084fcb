package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HandlerThreadFactory implements Factory {
  private final HandlerThreadModule module;

  private HandlerThreadFactory(HandlerThreadModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return Preconditions.checkNotNullFromProvides(module.provideHandlerThread());
  }

  public static HandlerThreadFactory create(HandlerThreadModule module) {
    return new HandlerThreadFactory(module);
  }
}
