/*
 * Supplies OkkoDriverPaymentInteractor objects to a Dagger graph, resolving every dependency from
 * a javax.inject Provider only when get is called. The constructor and create just keep the six
 * providers. get passes five of them to the interactor's constructor in the same order, then hands
 * the analytics value to BaseDriverAuthorizedInteractor_MembersInjector. Analytics therefore
 * arrives only after construction has finished.
 */
package com.altevik.android.domain.interactor;

import com.altevik.android.domain.analytics.AnalyticsDomain;
import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.interactor.base.BaseDriverAuthorizedInteractor_MembersInjector;
import com.altevik.android.domain.repository.UserRepository;
import com.altevik.android.domain.repository_kt.OkkoDriverPaymentRepository;
import com.altevik.android.domain.repository_kt.OkkoDriverRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OkkoDriverPaymentInteractor_Factory implements Factory<OkkoDriverPaymentInteractor> {
  private final Provider<OkkoDriverPaymentRepository> paymentRepositoryProvider;

  private final Provider<OkkoDriverRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AnalyticsDomain> analyticsProvider;

  /**
   * Nothing is resolved or checked here. A null provider surfaces as a NullPointerException on the
   * first get.
   */
  public OkkoDriverPaymentInteractor_Factory(
      Provider<OkkoDriverPaymentRepository> paymentRepositoryProvider,
      Provider<OkkoDriverRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AnalyticsDomain> analyticsProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Every call allocates a fresh interactor. Arguments are evaluated left to right, so the payment
   * repository provider is queried first and the analytics provider last, after the object exists.
   */
  @Override
  public OkkoDriverPaymentInteractor get() {
    OkkoDriverPaymentInteractor instance =
        newInstance(
            paymentRepositoryProvider.get(),
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            userRepositoryProvider.get(),
            postExecutionThreadProvider.get());
    // This step is why get is not simply newInstance. Skipping it leaves the analytics member
    // unset by this factory.
    BaseDriverAuthorizedInteractor_MembersInjector.injectAnalytics(
        instance, analyticsProvider.get());
    return instance;
  }

  /**
   * Same result as the public constructor. It keeps the provider order that get relies on when it
   * builds the interactor.
   */
  public static OkkoDriverPaymentInteractor_Factory create(
      Provider<OkkoDriverPaymentRepository> paymentRepositoryProvider,
      Provider<OkkoDriverRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AnalyticsDomain> analyticsProvider) {
    return new OkkoDriverPaymentInteractor_Factory(
        paymentRepositoryProvider,
        repositoryProvider,
        threadExecutorProvider,
        userRepositoryProvider,
        postExecutionThreadProvider,
        analyticsProvider);
  }

  /**
   * Direct construction with both repositories, the executors and the user repository, in the
   * interactor constructor's order. It injects no analytics, so a caller using it alone must set
   * that member separately.
   */
  public static OkkoDriverPaymentInteractor newInstance(
      OkkoDriverPaymentRepository paymentRepository,
      OkkoDriverRepository repository,
      ThreadExecutor threadExecutor,
      UserRepository userRepository,
      PostExecutionThread postExecutionThread) {
    return new OkkoDriverPaymentInteractor(
        paymentRepository,
        repository,
        threadExecutor,
        userRepository,
        postExecutionThread);
  }
}
