/*
 * Supplies OkkoDriverInteractor objects to a Dagger graph, resolving each dependency from a
 * javax.inject Provider only when get runs. The constructor and create only store providers. Each
 * get builds an interactor from four dependencies, then sets analytics through
 * BaseDriverAuthorizedInteractor_MembersInjector. Because analytics is set after construction, the
 * interactor's constructor cannot use it.
 */
package com.altevik.android.domain.interactor;

import com.altevik.android.domain.analytics.AnalyticsDomain;
import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.interactor.base.BaseDriverAuthorizedInteractor_MembersInjector;
import com.altevik.android.domain.repository.UserRepository;
import com.altevik.android.domain.repository_kt.OkkoDriverRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OkkoDriverInteractor_Factory implements Factory<OkkoDriverInteractor> {
  private final Provider<OkkoDriverRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AnalyticsDomain> analyticsProvider;

  /**
   * Providers are stored without null checks, so a null provider fails with a NullPointerException
   * on the first get rather than here.
   */
  public OkkoDriverInteractor_Factory(Provider<OkkoDriverRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AnalyticsDomain> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call creates a new interactor with new. Java evaluates the arguments left to right, so
   * the providers are queried in parameter order, and analyticsProvider is queried last.
   */
  @Override
  public OkkoDriverInteractor get() {
    OkkoDriverInteractor instance =
        newInstance(
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            userRepositoryProvider.get(),
            postExecutionThreadProvider.get());
    // Analytics is not a constructor parameter, so it can only be filled in once the instance
    // exists.
    BaseDriverAuthorizedInteractor_MembersInjector.injectAnalytics(
        instance, analyticsProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor. It passes the providers through in the same order.
   */
  public static OkkoDriverInteractor_Factory create(
      Provider<OkkoDriverRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AnalyticsDomain> analyticsProvider) {
    return new OkkoDriverInteractor_Factory(
        repositoryProvider,
        threadExecutorProvider,
        userRepositoryProvider,
        postExecutionThreadProvider,
        analyticsProvider);
  }

  /**
   * Builds the interactor from ready dependencies but injects no members, so an instance made only
   * through this method has no analytics set by this factory.
   */
  public static OkkoDriverInteractor newInstance(
      OkkoDriverRepository repository,
      ThreadExecutor threadExecutor,
      UserRepository userRepository,
      PostExecutionThread postExecutionThread) {
    return new OkkoDriverInteractor(
        repository,
        threadExecutor,
        userRepository,
        postExecutionThread);
  }
}
