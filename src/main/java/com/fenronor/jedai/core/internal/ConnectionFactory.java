/*
 * Builds a ConnectionHandler from six dependencies: two Handlers, the playback API, a listener
 * tag, and the connection and playback configs. No instance is cached, so each get() asks every
 * provider again and constructs a new handler.
 */
package com.fenronor.jedai.core.internal;

import android.os.Handler;

import com.fenronor.jedai.common.playback.PlaybackConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConnectionFactory implements Factory {
  /**
   * The main and worker providers share the type Provider<Handler>, so only their position tells
   * them apart. Swapping them in create or the constructor would still compile but would give
   * ConnectionHandler its handlers in the wrong roles.
   */
  private final Provider<Handler> mainHandlerProvider;

  private final Provider<Handler> workerHandlerProvider;

  private final Provider<PlaybackApi> apiProvider;

  private final Provider<ListenerTag> tagProvider;

  private final Provider<ConnectionConfig> connectionConfigProvider;

  private final Provider<PlaybackConfig> playbackConfigProvider;

  private ConnectionFactory(Provider<Handler> mainHandlerProvider,
      Provider<Handler> workerHandlerProvider, Provider<PlaybackApi> apiProvider,
      Provider<ListenerTag> tagProvider, Provider<ConnectionConfig> connectionConfigProvider,
      Provider<PlaybackConfig> playbackConfigProvider) {
    this.mainHandlerProvider = mainHandlerProvider;
    this.workerHandlerProvider = workerHandlerProvider;
    this.apiProvider = apiProvider;
    this.tagProvider = tagProvider;
    this.connectionConfigProvider = connectionConfigProvider;
    this.playbackConfigProvider = playbackConfigProvider;
  }

  @Override
  public final Object get() {
    // Arguments follow the ConnectionHandler constructor's parameter order. Java evaluates them
    // left to right, so the main handler is resolved first and the playback config last.
    return new ConnectionHandler(mainHandlerProvider.get(), workerHandlerProvider.get(), apiProvider.get(), tagProvider.get(), connectionConfigProvider.get(), playbackConfigProvider.get());
  }

  /**
   * This is the only way to get an instance, since the constructor is private. It only stores the
   * providers, so nothing is resolved until get().
   */
  public static ConnectionFactory create(Provider<Handler> mainHandlerProvider,
      Provider<Handler> workerHandlerProvider, Provider<PlaybackApi> apiProvider,
      Provider<ListenerTag> tagProvider, Provider<ConnectionConfig> connectionConfigProvider,
      Provider<PlaybackConfig> playbackConfigProvider) {
    return new ConnectionFactory(mainHandlerProvider, workerHandlerProvider, apiProvider, tagProvider, connectionConfigProvider, playbackConfigProvider);
  }
}
