/*
 * Dagger factory that resolves a SystemTimeProvider and hands it to
 * ServicesModule.provideNetworkCallFactory, returning the result as an AppEnabledStateRegistry
 * after a non-null check; each get() repeats both steps.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OnSuccessListener implements Factory {
   private final ServicesModule servicesModule;
   private final Provider<SystemTimeProvider> systemTimeProvider;

   private OnSuccessListener(ServicesModule module, Provider<SystemTimeProvider> systemTimeProvider) {
      servicesModule = module;
      this.systemTimeProvider = systemTimeProvider;
   }

   @Override
   public Object get() {
      // The module method's result is typed AppEnabledStateRegistry here, so changing that
      // method's return type means changing this local and the cast below.
      AppEnabledStateRegistry registry = servicesModule.provideNetworkCallFactory(systemTimeProvider.get());
      return (AppEnabledStateRegistry)Preconditions.checkNotNullFromProvides(registry);
   }

   public static OnSuccessListener create(ServicesModule module, Provider<SystemTimeProvider> systemTimeProvider) {
      return new OnSuccessListener(module, systemTimeProvider);
   }
}
