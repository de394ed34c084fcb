/*
 * Dagger factory for the feedback mapper. create() returns one shared factory from a holder class
 * that loads on first use. get() and newInstance() build a new mapper on every call.
 */
package com.altevik.android.data.entity.mapper;

import dagger.internal.Factory;

public final class FeedbackEntityDataMapper_Factory implements Factory<FeedbackEntityDataMapper> {
  @Override
  public FeedbackEntityDataMapper get() {
    return newInstance();
  }

  public static FeedbackEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedbackEntityDataMapper newInstance() {
    return new FeedbackEntityDataMapper();
  }

  /**
   * The holder class loads only when create() first reads INSTANCE, so the factory is built lazily
   * without any locking code.
   */
  private static final class InstanceHolder {
    private static final FeedbackEntityDataMapper_Factory INSTANCE = new FeedbackEntityDataMapper_Factory();
  }
}
