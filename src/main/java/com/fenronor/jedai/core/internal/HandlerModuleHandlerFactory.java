/*
 * Supplies a Handler by resolving a HandlerThread from its provider and passing it to
 * HandlerModule.provideHandler on every get call. The module instance is held directly, while the
 * thread is still fetched lazily through a provider.
 */
package com.fenronor.jedai.core.internal;

import android.os.HandlerThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory that provides a Handler from the HandlerModule.
 */
public final class HandlerModuleHandlerFactory implements Factory {
  private final HandlerModule handlerModule;

  private final Provider<HandlerThread> handlerThreadProvider;

  private HandlerModuleHandlerFactory(
      HandlerModule handlerModule, Provider<HandlerThread> handlerThreadProvider) {
    this.handlerModule = handlerModule;
    this.handlerThreadProvider = handlerThreadProvider;
  }

  public static HandlerModuleHandlerFactory create(
      HandlerModule handlerModule, Provider<HandlerThread> handlerThreadProvider) {
    return new HandlerModuleHandlerFactory(handlerModule, handlerThreadProvider);
  }

  @Override
  public final Object get() {
    HandlerThread handlerThread = handlerThreadProvider.get();

    // Dagger's checkNotNullFromProvides throws if provideHandler returns null. A null result
    // therefore fails here, not later where the Handler is used.
    return Preconditions.checkNotNullFromProvides(handlerModule.provideHandler(handlerThread));
  }
}
