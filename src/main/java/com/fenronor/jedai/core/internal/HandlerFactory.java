/*
 * Dagger factory that produces an Android Handler by passing a HandlerThread from its provider to
 * CoreModule.provideHandler.
 */
package com.fenronor.jedai.core.internal;

import android.os.Handler;
import android.os.HandlerThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class HandlerFactory implements Factory {
  private final CoreModule module;

  private final Provider<HandlerThread> handlerThreadProvider;

  private HandlerFactory(CoreModule module,
      Provider<HandlerThread> handlerThreadProvider) {
    this.module = module;
    this.handlerThreadProvider = handlerThreadProvider;
  }

  @Override
  public Object get() {
    // CoreModule decides how the Handler is bound to the thread it receives. A null return from
    // the module throws here.
    return (Handler) Preconditions.checkNotNullFromProvides(module.provideHandler(handlerThreadProvider.get()));
  }

  public static HandlerFactory create(CoreModule module,
      Provider<HandlerThread> handlerThreadProvider) {
    return new HandlerFactory(module, handlerThreadProvider);
  }
}
