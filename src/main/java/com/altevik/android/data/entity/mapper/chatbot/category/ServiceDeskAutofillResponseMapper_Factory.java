/*
 * Builds ServiceDeskAutofillResponseMapper objects for Dagger. Each one gets a
 * CategoryAttributeValueResponseMapper from the stored Provider, the same dependency the category
 * attribute mapper factory takes. create() wraps the provider, get() resolves it, and newInstance
 * calls the constructor directly.
 */
package com.altevik.android.data.entity.mapper.chatbot.category;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceDeskAutofillResponseMapper_Factory implements Factory<ServiceDeskAutofillResponseMapper> {
  private final Provider<CategoryAttributeValueResponseMapper> categoryAttributeValueResponseMapperProvider;

  public ServiceDeskAutofillResponseMapper_Factory(
      Provider<CategoryAttributeValueResponseMapper> categoryAttributeValueResponseMapperProvider) {
    this.categoryAttributeValueResponseMapperProvider = categoryAttributeValueResponseMapperProvider;
  }

  @Override
  public ServiceDeskAutofillResponseMapper get() {
    // Each call asks the provider afresh, so the value mapper's lifetime follows the provider's
    // scope, not this factory's.
    return newInstance(categoryAttributeValueResponseMapperProvider.get());
  }

  public static ServiceDeskAutofillResponseMapper_Factory create(
      Provider<CategoryAttributeValueResponseMapper> categoryAttributeValueResponseMapperProvider) {
    return new ServiceDeskAutofillResponseMapper_Factory(categoryAttributeValueResponseMapperProvider);
  }

  public static ServiceDeskAutofillResponseMapper newInstance(
      CategoryAttributeValueResponseMapper categoryAttributeValueResponseMapper) {
    return new ServiceDeskAutofillResponseMapper(categoryAttributeValueResponseMapper);
  }
}
