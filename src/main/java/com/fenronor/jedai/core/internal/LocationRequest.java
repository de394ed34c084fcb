/*
 * Dagger factory for a Handler: each get() first obtains a HandlerThread from the injected
 * provider, then asks LocationModule.getHandler to build the Handler for that thread, and rejects
 * a null result.
 */
package com.fenronor.jedai.core.internal;

import android.os.Handler;
import android.os.HandlerThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LocationRequest implements Factory {
   private final LocationModule locationModule;
   private final Provider<HandlerThread> handlerThreadProvider;

   private LocationRequest(LocationModule module, Provider<HandlerThread> provider) {
      this.locationModule = module;
      handlerThreadProvider = provider;
   }

   @Override
   public Object get() {
      // The thread provider is read inside get(), not at construction, so a HandlerThread is
      // requested only when a Handler is actually needed.
      Handler handler = locationModule.getHandler(handlerThreadProvider.get());
      return (Handler) Preconditions.checkNotNullFromProvides(handler);
   }

   public static LocationRequest create(LocationModule module, Provider<HandlerThread> provider) {
      return new LocationRequest(module, provider);
   }
}
