/*
 * Dagger factory for the question mapper. create returns one shared factory, while get delegates
 * to newInstance and so returns a new mapper each time.
 */
package com.altevik.android.data.entity.mapper;

import dagger.internal.Factory;

public final class QuestionEntityDataMapper_Factory implements Factory<QuestionEntityDataMapper> {
  @Override
  public QuestionEntityDataMapper get() {
    return newInstance();
  }

  public static QuestionEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuestionEntityDataMapper newInstance() {
    return new QuestionEntityDataMapper();
  }

  /**
   * Lazy-holder idiom: INSTANCE is built when create first loads this class, and class
   * initialization makes that one-time and thread-safe.
   */
  private static final class InstanceHolder {
    static final QuestionEntityDataMapper_Factory INSTANCE = new QuestionEntityDataMapper_Factory();
  }
}
