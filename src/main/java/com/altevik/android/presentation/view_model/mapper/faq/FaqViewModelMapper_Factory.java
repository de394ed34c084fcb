/*
 * Dagger factory that builds FaqViewModelMapper together with its answer-mapper dependency. Unlike
 * the dependency-free mapper factories, it keeps a Provider for that dependency rather than
 * holding a shared singleton factory.
 */
package com.altevik.android.presentation.view_model.mapper.faq;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqViewModelMapper_Factory implements Factory<FaqViewModelMapper> {
  private final Provider<FaqAnswerViewModelMapper> faqAnswerViewModelMapperProvider;

  public FaqViewModelMapper_Factory(
      Provider<FaqAnswerViewModelMapper> faqAnswerViewModelMapperProvider) {
    this.faqAnswerViewModelMapperProvider = faqAnswerViewModelMapperProvider;
  }

  @Override
  public FaqViewModelMapper get() {
    // The provider is queried on each get(), so whether the answer mapper is shared across mappers
    // depends on how its binding is scoped.
    return newInstance(faqAnswerViewModelMapperProvider.get());
  }

  public static FaqViewModelMapper_Factory create(
      Provider<FaqAnswerViewModelMapper> faqAnswerViewModelMapperProvider) {
    return new FaqViewModelMapper_Factory(faqAnswerViewModelMapperProvider);
  }

  public static FaqViewModelMapper newInstance(FaqAnswerViewModelMapper faqAnswerViewModelMapper) {
    return new FaqViewModelMapper(faqAnswerViewModelMapper);
  }
}
