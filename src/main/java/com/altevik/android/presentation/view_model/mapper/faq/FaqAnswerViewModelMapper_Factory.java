/*
 * Dagger factory for FaqAnswerViewModelMapper. The single factory returned by create() is kept in
 * a lazily initialised holder, and each get() returns a fresh mapper with no injected
 * dependencies.
 */
package com.altevik.android.presentation.view_model.mapper.faq;

import dagger.internal.Factory;

public final class FaqAnswerViewModelMapper_Factory implements Factory<FaqAnswerViewModelMapper> {
  @Override
  public FaqAnswerViewModelMapper get() {
    return newInstance();
  }

  public static FaqAnswerViewModelMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static FaqAnswerViewModelMapper newInstance() {
    return new FaqAnswerViewModelMapper();
  }

  public abstract static class InstanceHolder {
    private static final FaqAnswerViewModelMapper_Factory INSTANCE = new FaqAnswerViewModelMapper_Factory();

    public static FaqAnswerViewModelMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
