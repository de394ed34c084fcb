/*
 * Dagger provides-method factory: get() hands the held writeReportMetaData module a PlaybackConfig
 * plus lazy wrappers for a HandlerThread and a Handler, and returns the module's result.
 */
package com.fenronor.jedai.core.internal;

import android.os.Handler;
import android.os.HandlerThread;

import com.fenronor.jedai.common.playback.PlaybackConfig;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class addConfigListener implements Factory {
  /**
   * This module instance is supplied at create() and used directly; unlike the other dependencies
   * it is not a provider.
   */
  private final writeReportMetaData data;

  private final Provider<PlaybackConfig> playbackConfigProvider;

  private final Provider<HandlerThread> handlerThreadProvider;

  private final Provider<Handler> handlerProvider;

  private addConfigListener(writeReportMetaData data,
      Provider<PlaybackConfig> playbackConfigProvider,
      Provider<HandlerThread> handlerThreadProvider, Provider<Handler> handlerProvider) {
    this.data = data;
    this.playbackConfigProvider = playbackConfigProvider;
    this.handlerThreadProvider = handlerThreadProvider;
    this.handlerProvider = handlerProvider;
  }

  public static addConfigListener create(writeReportMetaData data,
      Provider<PlaybackConfig> playbackConfigProvider,
      Provider<HandlerThread> handlerThreadProvider, Provider<Handler> handlerProvider) {
    return new addConfigListener(data, playbackConfigProvider, handlerThreadProvider, handlerProvider);
  }

  @Override
  public final Object get() {
    // DoubleCheck.lazy defers each provider until its Lazy is first read and then reuses that
    // instance, so neither the thread nor the handler is obtained unless the module reads it. A
    // null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(data.getVersion(playbackConfigProvider.get(), DoubleCheck.lazy(handlerThreadProvider), DoubleCheck.lazy(handlerProvider)));
  }
}
