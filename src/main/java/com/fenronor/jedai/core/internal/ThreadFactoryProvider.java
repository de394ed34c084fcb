/*
 * Each get() returns whatever ModuleProvider.provideThread yields and rejects null with
 * NullPointerException; the module is fixed when create() builds this provider.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThreadFactoryProvider implements Factory {
  private final ModuleProvider module;

  private ThreadFactoryProvider(ModuleProvider module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return Preconditions.checkNotNullFromProvides(module.provideThread());
  }

  public static ThreadFactoryProvider create(ModuleProvider module) {
    return new ThreadFactoryProvider(module);
  }
}
