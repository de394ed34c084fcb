/*
 * Dagger factory that resolves an Android Context on each get() and passes it to
 * ServicesModule.provideLocationManager, returning the LocationManager it builds and throwing if
 * the module returns null.
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OnFailureListener implements Factory {
   private final ServicesModule servicesModule;
   private final Provider<Context> contextProvider;

   private OnFailureListener(ServicesModule module, Provider<Context> contextProvider) {
      servicesModule = module;
      this.contextProvider = contextProvider;
   }

   @Override
   public Object get() {
      // The Context is fetched per call rather than stored, so the Context used is whichever one
      // the provider supplies at that moment.
      LocationManager locationManager = servicesModule.provideLocationManager(contextProvider.get());
      return (LocationManager)Preconditions.checkNotNullFromProvides(locationManager);
   }

   public static OnFailureListener create(ServicesModule module, Provider<Context> contextProvider) {
      return new OnFailureListener(module, contextProvider);
   }
}
