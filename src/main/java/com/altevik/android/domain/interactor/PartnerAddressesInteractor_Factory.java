/*
 * Supplies PartnerAddressesInteractor objects to a Dagger graph from four stored javax.inject
 * Providers. Unlike the neighbouring factories, it performs no member injection, so get is simply
 * construction through newInstance.
 */
package com.altevik.android.domain.interactor;

import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.repository.PartnersAddressesRepository;
import com.altevik.android.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnerAddressesInteractor_Factory implements Factory<PartnerAddressesInteractor> {
  private final Provider<PartnersAddressesRepository> partnerAddressRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only stores providers. A null one fails on the first get, not here.
   */
  public PartnerAddressesInteractor_Factory(
      Provider<PartnersAddressesRepository> partnerAddressRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.partnerAddressRepositoryProvider = partnerAddressRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call returns a new interactor. The providers are queried left to right in constructor
   * order, and nothing is set afterwards.
   */
  @Override
  public PartnerAddressesInteractor get() {
    return newInstance(
        partnerAddressRepositoryProvider.get(),
        threadExecutorProvider.get(),
        userRepositoryProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static equivalent of the constructor, keeping the same provider order.
   */
  public static PartnerAddressesInteractor_Factory create(
      Provider<PartnersAddressesRepository> partnerAddressRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PartnerAddressesInteractor_Factory(
        partnerAddressRepositoryProvider,
        threadExecutorProvider,
        userRepositoryProvider,
        postExecutionThreadProvider);
  }

  /**
   * Since no members are injected, this yields the same kind of object as get, given the same
   * dependencies.
   */
  public static PartnerAddressesInteractor newInstance(
      PartnersAddressesRepository partnerAddressRepository,
      ThreadExecutor threadExecutor,
      UserRepository userRepository,
      PostExecutionThread postExecutionThread) {
    return new PartnerAddressesInteractor(
        partnerAddressRepository,
        threadExecutor,
        userRepository,
        postExecutionThread);
  }
}
