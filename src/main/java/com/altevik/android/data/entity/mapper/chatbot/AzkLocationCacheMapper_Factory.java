/*
 * Supplies AzkLocationCacheMapper objects through Dagger's Factory interface. The mapper takes no
 * dependencies, so create() hands out one shared factory and get() builds a new mapper on each
 * call.
 */
package com.altevik.android.data.entity.mapper.chatbot;

import dagger.internal.Factory;

public final class AzkLocationCacheMapper_Factory implements Factory<AzkLocationCacheMapper> {
  @Override
  public AzkLocationCacheMapper get() {
    return newInstance();
  }

  public static AzkLocationCacheMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AzkLocationCacheMapper newInstance() {
    return new AzkLocationCacheMapper();
  }

  /**
   * Class initialization runs once, so INSTANCE is built only when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final AzkLocationCacheMapper_Factory INSTANCE = new AzkLocationCacheMapper_Factory();
  }
}
