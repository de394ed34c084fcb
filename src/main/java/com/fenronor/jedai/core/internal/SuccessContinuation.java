/*
 * Dagger provides-method factory: get() calls getSize1 on the held then module with the current
 * Context and returns the result.
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SuccessContinuation implements Factory {
  private final then moduleInstance;

  private final Provider<Context> contextProvider;

  private SuccessContinuation(then moduleInstance, Provider<Context> contextProvider) {
    this.moduleInstance = moduleInstance;
    this.contextProvider = contextProvider;
  }

  public static SuccessContinuation create(then moduleInstance,
      Provider<Context> contextProvider) {
    return new SuccessContinuation(moduleInstance, contextProvider);
  }

  @Override
  public final Object get() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // consumers never receive null from this binding.
    return Preconditions.checkNotNullFromProvides(moduleInstance.getSize1(contextProvider.get()));
  }
}
