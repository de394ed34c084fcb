/*
 * Dagger factory that takes a HandlerThread from its provider and passes it to
 * HandlerModule.provideHandler, which builds the Handler returned by each get().
 */
package com.fenronor.jedai.core.internal;

import android.os.Handler;
import android.os.HandlerThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class Result implements Factory<Handler> {
  private final HandlerModule tag;

  private final Provider<HandlerThread> handlerThreadProvider;

  private Result(HandlerModule tag, Provider<HandlerThread> handlerThreadProvider) {
    this.tag = tag;
    this.handlerThreadProvider = handlerThreadProvider;
  }

  @Override
  public Handler get() {
    // checkNotNullFromProvides throws if the module returns null, so a null Handler never reaches
    // dependents.
    return Preconditions.checkNotNullFromProvides(tag.provideHandler(handlerThreadProvider.get()));
  }

  public static Result create(
      HandlerModule tag, Provider<HandlerThread> handlerThreadProvider) {
    return new Result(tag, handlerThreadProvider);
  }
}
