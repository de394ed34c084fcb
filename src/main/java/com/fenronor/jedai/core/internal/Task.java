/*
 * Dagger provides-method factory that passes a startInstrumentation from its provider to the then
 * module's PlaceV1$Manifest and returns what that produces.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class Task implements Factory {
  private final then moduleInstance;

  private final Provider<startInstrumentation> instrumentationProvider;

  private Task(then moduleInstance,
      Provider<startInstrumentation> instrumentationProvider) {
    this.moduleInstance = moduleInstance;
    this.instrumentationProvider = instrumentationProvider;
  }

  public static Task create(then moduleInstance,
      Provider<startInstrumentation> instrumentationProvider) {
    return new Task(moduleInstance, instrumentationProvider);
  }

  @Override
  public final Object get() {
    // A null result from the module method is not injected; checkNotNullFromProvides throws
    // NullPointerException instead.
    return Preconditions.checkNotNullFromProvides(moduleInstance.PlaceV1$Manifest(instrumentationProvider.get()));
  }
}
