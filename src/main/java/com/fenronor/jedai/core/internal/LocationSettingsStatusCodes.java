/*
 * Dagger factory that returns ExecutorModule.getExecutor() on each get(), cast to Executor and
 * checked for null with checkNotNullFromProvides; whether the same executor comes back each time
 * is up to the module.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class LocationSettingsStatusCodes implements Factory {
   private final ExecutorModule executorModule;

   private LocationSettingsStatusCodes(ExecutorModule module) {
      this.executorModule = module;
   }

   @Override
   public Object get() {
      return (Executor)Preconditions.checkNotNullFromProvides(executorModule.getExecutor());
   }

   public static LocationSettingsStatusCodes create(ExecutorModule module) {
      return new LocationSettingsStatusCodes(module);
   }
}
