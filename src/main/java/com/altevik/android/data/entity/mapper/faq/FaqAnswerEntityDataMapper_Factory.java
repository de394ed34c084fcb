/*
 * Supplies FaqAnswerEntityDataMapper objects through Dagger's Factory interface. A single
 * holder-kept factory serves create(), since the mapper has no dependencies.
 */
package com.altevik.android.data.entity.mapper.faq;

import dagger.internal.Factory;

public final class FaqAnswerEntityDataMapper_Factory implements Factory<FaqAnswerEntityDataMapper> {
  @Override
  public FaqAnswerEntityDataMapper get() {
    return newInstance();
  }

  public static FaqAnswerEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A new mapper is built per call, so separate FaqEntityDataMapper instances do not share one.
   */
  public static FaqAnswerEntityDataMapper newInstance() {
    return new FaqAnswerEntityDataMapper();
  }

  private static final class InstanceHolder {
    private static final FaqAnswerEntityDataMapper_Factory INSTANCE = new FaqAnswerEntityDataMapper_Factory();
  }
}
