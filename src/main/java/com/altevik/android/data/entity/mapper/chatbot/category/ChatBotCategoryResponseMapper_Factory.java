/*
 * Builds ChatBotCategoryResponseMapper objects for Dagger, each wired with a
 * CategoryAttributeResponseMapper from the stored Provider. That attribute mapper comes from its
 * own factory, which pulls in a value mapper, so one get() here can build a whole chain of
 * mappers.
 */
package com.altevik.android.data.entity.mapper.chatbot.category;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatBotCategoryResponseMapper_Factory implements Factory<ChatBotCategoryResponseMapper> {
  private final Provider<CategoryAttributeResponseMapper> categoryAttributeResponseMapperProvider;

  public ChatBotCategoryResponseMapper_Factory(
      Provider<CategoryAttributeResponseMapper> categoryAttributeResponseMapperProvider) {
    this.categoryAttributeResponseMapperProvider = categoryAttributeResponseMapperProvider;
  }

  @Override
  public ChatBotCategoryResponseMapper get() {
    // The dependency is fetched at call time rather than at construction, so the factory can be
    // made before the attribute mapper's bindings are ready.
    return newInstance(categoryAttributeResponseMapperProvider.get());
  }

  public static ChatBotCategoryResponseMapper_Factory create(
      Provider<CategoryAttributeResponseMapper> categoryAttributeResponseMapperProvider) {
    return new ChatBotCategoryResponseMapper_Factory(categoryAttributeResponseMapperProvider);
  }

  public static ChatBotCategoryResponseMapper newInstance(
      CategoryAttributeResponseMapper categoryAttributeResponseMapper) {
    return new ChatBotCategoryResponseMapper(categoryAttributeResponseMapper);
  }
}
