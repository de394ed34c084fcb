/*
 * Builds CategoryAttributeResponseMapper objects for Dagger, each with a
 * CategoryAttributeValueResponseMapper taken from the stored Provider. create() wraps the provider
 * in a new factory, get() pulls a value mapper from it, and newInstance passes that mapper to the
 * constructor.
 */
package com.altevik.android.data.entity.mapper.chatbot.category;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryAttributeResponseMapper_Factory implements Factory<CategoryAttributeResponseMapper> {
  private final Provider<CategoryAttributeValueResponseMapper> categoryAttributeValueResponseMapperProvider;

  public CategoryAttributeResponseMapper_Factory(
      Provider<CategoryAttributeValueResponseMapper> categoryAttributeValueResponseMapperProvider) {
    this.categoryAttributeValueResponseMapperProvider = categoryAttributeValueResponseMapperProvider;
  }

  @Override
  public CategoryAttributeResponseMapper get() {
    // The provider is asked again on every get(). Whether the returned mappers share one value
    // mapper depends on how that provider is scoped.
    return newInstance(categoryAttributeValueResponseMapperProvider.get());
  }

  public static CategoryAttributeResponseMapper_Factory create(
      Provider<CategoryAttributeValueResponseMapper> categoryAttributeValueResponseMapperProvider) {
    return new CategoryAttributeResponseMapper_Factory(categoryAttributeValueResponseMapperProvider);
  }

  public static CategoryAttributeResponseMapper newInstance(
      CategoryAttributeValueResponseMapper categoryAttributeValueResponseMapper) {
    return new CategoryAttributeResponseMapper(categoryAttributeValueResponseMapper);
  }
}
