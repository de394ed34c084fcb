/*
 * Supplies OkkoDriverTokaInteractor objects to a Dagger graph. It stores six providers and asks
 * them for values only inside get. get builds the interactor from the toka repository, the driver
 * repository, both executors and the user repository, and only then injects analytics through
 * BaseDriverAuthorizedInteractor_MembersInjector. The interactor sees analytics only after its
 * constructor has returned.
 */
package com.altevik.android.domain.interactor;

import com.altevik.android.domain.analytics.AnalyticsDomain;
import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.interactor.base.BaseDriverAuthorizedInteractor_MembersInjector;
import com.altevik.android.domain.repository.UserRepository;
import com.altevik.android.domain.repository_kt.OkkoDriverRepository;
import com.altevik.android.domain.repository_kt.OkkoDriverTokaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OkkoDriverTokaInteractor_Factory implements Factory<OkkoDriverTokaInteractor> {
  private final Provider<OkkoDriverTokaRepository> tokaRepositoryProvider;

  private final Provider<OkkoDriverRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AnalyticsDomain> analyticsProvider;

  /**
   * Assignments only, with no null checks or provider lookups. Problems with a provider appear at
   * get time.
   */
  public OkkoDriverTokaInteractor_Factory(
      Provider<OkkoDriverTokaRepository> tokaRepositoryProvider,
      Provider<OkkoDriverRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AnalyticsDomain> analyticsProvider) {
    this.tokaRepositoryProvider = tokaRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Builds a new interactor on each call. Providers are queried left to right in parameter order,
   * and analyticsProvider is queried after the instance exists.
   */
  @Override
  public OkkoDriverTokaInteractor get() {
    OkkoDriverTokaInteractor instance =
        newInstance(
            tokaRepositoryProvider.get(),
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            userRepositoryProvider.get(),
            postExecutionThreadProvider.get());
    // Member injection follows construction, because analytics is not among the constructor's
    // parameters.
    BaseDriverAuthorizedInteractor_MembersInjector.injectAnalytics(
        instance, analyticsProvider.get());
    return instance;
  }

  /**
   * Static shortcut to the constructor, with the providers in unchanged order.
   */
  public static OkkoDriverTokaInteractor_Factory create(
      Provider<OkkoDriverTokaRepository> tokaRepositoryProvider,
      Provider<OkkoDriverRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AnalyticsDomain> analyticsProvider) {
    return new OkkoDriverTokaInteractor_Factory(
        tokaRepositoryProvider,
        repositoryProvider,
        threadExecutorProvider,
        userRepositoryProvider,
        postExecutionThreadProvider,
        analyticsProvider);
  }

  /**
   * Creates the interactor without member injection. An instance made only here has no analytics
   * assigned by this factory.
   */
  public static OkkoDriverTokaInteractor newInstance(
      OkkoDriverTokaRepository tokaRepository,
      OkkoDriverRepository repository,
      ThreadExecutor threadExecutor,
      UserRepository userRepository,
      PostExecutionThread postExecutionThread) {
    return new OkkoDriverTokaInteractor(
        tokaRepository,
        repository,
        threadExecutor,
        userRepository,
        postExecutionThread);
  }
}
