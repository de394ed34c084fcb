/*
 * Builds OfferNewUseCase instances for Dagger injection: each get call pulls an OfferNewRepository
 * from the stored Provider and passes it to newInstance, which constructs the use case.
 */
package com.altevik.android.domain.usecase;

import com.altevik.android.domain.repository_kt.OfferNewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfferNewUseCase_Factory implements Factory<OfferNewUseCase> {
  private final Provider<OfferNewRepository> repositoryProvider;

  public OfferNewUseCase_Factory(Provider<OfferNewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OfferNewUseCase get() {
    // Builds a new use case on every call; whether the repository is shared depends on the
    // Provider.
    return newInstance(repositoryProvider.get());
  }

  public static OfferNewUseCase_Factory create(
      Provider<OfferNewRepository> repositoryProvider) {
    return new OfferNewUseCase_Factory(repositoryProvider);
  }

  // Lets callers build the use case straight from a repository without a Provider.
  public static OfferNewUseCase newInstance(OfferNewRepository repository) {
    return new OfferNewUseCase(repository);
  }
}
