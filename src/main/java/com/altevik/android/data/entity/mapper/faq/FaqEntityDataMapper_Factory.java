/*
 * Builds FaqEntityDataMapper objects for Dagger, each with a FaqAnswerEntityDataMapper taken from
 * the stored Provider. create() wraps that provider, get() resolves it and hands the result to
 * newInstance.
 */
package com.altevik.android.data.entity.mapper.faq;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqEntityDataMapper_Factory implements Factory<FaqEntityDataMapper> {
  private final Provider<FaqAnswerEntityDataMapper> faqAnswerEntityDataMapperProvider;

  public FaqEntityDataMapper_Factory(
      Provider<FaqAnswerEntityDataMapper> faqAnswerEntityDataMapperProvider) {
    this.faqAnswerEntityDataMapperProvider = faqAnswerEntityDataMapperProvider;
  }

  @Override
  public FaqEntityDataMapper get() {
    // The provider is queried on each call, and with an unscoped answer-mapper factory each theme
    // mapper gets its own answer mapper.
    return newInstance(faqAnswerEntityDataMapperProvider.get());
  }

  public static FaqEntityDataMapper_Factory create(
      Provider<FaqAnswerEntityDataMapper> faqAnswerEntityDataMapperProvider) {
    return new FaqEntityDataMapper_Factory(faqAnswerEntityDataMapperProvider);
  }

  public static FaqEntityDataMapper newInstance(
      FaqAnswerEntityDataMapper faqAnswerEntityDataMapper) {
    return new FaqEntityDataMapper(faqAnswerEntityDataMapper);
  }
}
