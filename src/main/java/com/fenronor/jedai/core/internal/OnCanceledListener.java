/*
 * Dagger factory that asks ServicesModule to build a CanceledListener from a PlaybackConfig
 * resolved at once and from TokenProvider and ServiceDisconnector wrapped as lazies, then rejects
 * a null result with checkNotNullFromProvides.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.playback.PlaybackConfig;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OnCanceledListener implements Factory {
   private final ServicesModule servicesModule;
   private final Provider<PlaybackConfig> playbackConfigProvider;
   private final Provider<TokenProvider> tokenProvider;
   private final Provider<ServiceDisconnector> serviceDisconnectorProvider;

   private OnCanceledListener(ServicesModule module, Provider<PlaybackConfig> playbackConfigProvider, Provider<TokenProvider> tokenProvider, Provider<ServiceDisconnector> serviceDisconnectorProvider) {
      servicesModule = module;
      this.playbackConfigProvider = playbackConfigProvider;
      this.tokenProvider = tokenProvider;
      this.serviceDisconnectorProvider = serviceDisconnectorProvider;
   }

   @Override
   public Object get() {
      // DoubleCheck.lazy defers each of those two providers until get() is first called on the
      // Lazy and then keeps that value, so building the listener creates neither a TokenProvider
      // nor a ServiceDisconnector; the PlaybackConfig, by contrast, is fetched here on every call.
      CanceledListener listener = servicesModule.provideCanceledListener(playbackConfigProvider.get(), DoubleCheck.lazy(tokenProvider), DoubleCheck.lazy(serviceDisconnectorProvider));
      return (CanceledListener)Preconditions.checkNotNullFromProvides(listener);
   }

   public static OnCanceledListener create(ServicesModule module, Provider<PlaybackConfig> playbackConfigProvider, Provider<TokenProvider> tokenProvider, Provider<ServiceDisconnector> serviceDisconnectorProvider) {
      return new OnCanceledListener(module, playbackConfigProvider, tokenProvider, serviceDisconnectorProvider);
   }
}
