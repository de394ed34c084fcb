/*
 * Supplies ChatBotRemoteSource for Dagger by building it from the ChatBotApi and then injecting
 * the Context through the FishkaApiDataSource member injector. Each get() resolves both providers
 * again and returns a new instance, and the Context is set only after the constructor has run.
 */
package com.altevik.android.data.api.sorce_kt;

import android.content.Context;

import com.altevik.android.data.api.servise_kt.ChatBotApi;
import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatBotRemoteSource_Factory implements Factory<ChatBotRemoteSource> {
  private final Provider<ChatBotApi> apiProvider;

  private final Provider<Context> contextProvider;

  public ChatBotRemoteSource_Factory(Provider<ChatBotApi> apiProvider,
      Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatBotRemoteSource get() {
    ChatBotRemoteSource instance = newInstance(apiProvider.get());
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static ChatBotRemoteSource_Factory create(Provider<ChatBotApi> apiProvider,
      Provider<Context> contextProvider) {
    return new ChatBotRemoteSource_Factory(apiProvider, contextProvider);
  }

  /**
   * Calls the constructor alone, so an instance from here carries no Context from this factory.
   */
  public static ChatBotRemoteSource newInstance(ChatBotApi api) {
    return new ChatBotRemoteSource(api);
  }
}
