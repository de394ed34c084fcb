/*
 * Supplies CategoryAttributeValueResponseMapper objects through Dagger's Factory interface. The
 * mapper has no dependencies, so one holder-kept factory is enough.
 */
package com.altevik.android.data.entity.mapper.chatbot.category;

import dagger.internal.Factory;

public final class CategoryAttributeValueResponseMapper_Factory implements Factory<CategoryAttributeValueResponseMapper> {
  @Override
  public CategoryAttributeValueResponseMapper get() {
    return newInstance();
  }

  public static CategoryAttributeValueResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryAttributeValueResponseMapper newInstance() {
    return new CategoryAttributeValueResponseMapper();
  }

  /**
   * Class initialization runs once, so the single factory is built lazily the first time create()
   * reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final CategoryAttributeValueResponseMapper_Factory INSTANCE = new CategoryAttributeValueResponseMapper_Factory();
  }
}
