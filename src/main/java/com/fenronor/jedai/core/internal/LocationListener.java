/*
 * Dagger factory that returns the HandlerThread from LocationModule.getHandlerThread() on every
 * get(), rejecting a null result through checkNotNullFromProvides, and does no caching of its own.
 */
package com.fenronor.jedai.core.internal;

import android.os.HandlerThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationListener implements Factory {
   private final LocationModule locationModule;

   private LocationListener(LocationModule module) {
      this.locationModule = module;
   }

   @Override
   public Object get() {
      return (HandlerThread)Preconditions.checkNotNullFromProvides(locationModule.getHandlerThread());
   }

   public static LocationListener create(LocationModule module) {
      return new LocationListener(module);
   }
}
