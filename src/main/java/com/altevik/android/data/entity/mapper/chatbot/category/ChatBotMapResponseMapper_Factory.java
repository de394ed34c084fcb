/*
 * Supplies ChatBotMapResponseMapper objects through Dagger's Factory interface. It keeps one
 * shared factory, since the mapper needs no constructor arguments.
 */
package com.altevik.android.data.entity.mapper.chatbot.category;

import dagger.internal.Factory;

public final class ChatBotMapResponseMapper_Factory implements Factory<ChatBotMapResponseMapper> {
  @Override
  public ChatBotMapResponseMapper get() {
    return newInstance();
  }

  public static ChatBotMapResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Bypasses Dagger and simply calls the no-argument constructor.
   */
  public static ChatBotMapResponseMapper newInstance() {
    return new ChatBotMapResponseMapper();
  }

  private static final class InstanceHolder {
    private static final ChatBotMapResponseMapper_Factory INSTANCE = new ChatBotMapResponseMapper_Factory();
  }
}
