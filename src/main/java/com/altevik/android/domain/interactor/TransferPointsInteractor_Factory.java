/*
 * Builds TransferPointsInteractor objects for Dagger from six providers. In get(), the
 * thread-executor, user-repository, transferPointsInteractorProvider and post-execution providers
 * are resolved in that order and passed to the constructor through newInstance. The new object
 * then receives the AuthV2Repository and LogoutListener values through
 * BaseAuthorizeInteractor_MembersInjector. Unlike the neighbouring factories, the thread executor
 * is the first constructor argument here. create wraps providers, and newInstance constructs from
 * direct values with no member injection.
 */
package com.altevik.android.domain.interactor;

import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor_MembersInjector;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.domain.repository.AuthV2Repository;
import com.altevik.android.domain.repository.UserRepository;
import com.altevik.android.domain.repository_kt.TransferPointsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferPointsInteractor_Factory implements Factory<TransferPointsInteractor> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Holds a TransferPointsRepository provider despite its name; its value becomes the third
   * constructor argument.
   */
  private final Provider<TransferPointsRepository> transferPointsInteractorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Applied after construction by the members injector instead of being passed to the constructor.
   */
  private final Provider<AuthV2Repository> authV2RepositoryProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * Stores providers only; no get() call happens until the factory itself is asked for an
   * instance.
   */
  public TransferPointsInteractor_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TransferPointsRepository> transferPointsInteractorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.transferPointsInteractorProvider = transferPointsInteractorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.authV2RepositoryProvider = authV2RepositoryProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public TransferPointsInteractor get() {
    // Order must follow the TransferPointsInteractor constructor: executor, user repository,
    // transfer points repository, then post-execution thread. Providers are called left to right,
    // and a throw stops construction.
    TransferPointsInteractor instance =
        newInstance(
            threadExecutorProvider.get(),
            userRepositoryProvider.get(),
            transferPointsInteractorProvider.get(),
            postExecutionThreadProvider.get());
    // Needs the built instance, so it follows newInstance.
    BaseAuthorizeInteractor_MembersInjector.injectAuthV2Repository(
        instance, authV2RepositoryProvider.get());
    BaseAuthorizeInteractor_MembersInjector.injectSetLogoutListener(
        instance, logoutListenerProvider.get());
    // Produces a distinct interactor on each call; reuse of its dependencies depends on provider
    // bindings.
    return instance;
  }

  public static TransferPointsInteractor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TransferPointsRepository> transferPointsInteractorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new TransferPointsInteractor_Factory(
        threadExecutorProvider,
        userRepositoryProvider,
        transferPointsInteractorProvider,
        postExecutionThreadProvider,
        authV2RepositoryProvider,
        logoutListenerProvider);
  }

  /**
   * Only calls the constructor. The AuthV2Repository and LogoutListener are added solely by get().
   */
  public static TransferPointsInteractor newInstance(ThreadExecutor threadExecutor,
      UserRepository userRepository, TransferPointsRepository transferPointsRepository,
      PostExecutionThread postExecutionThread) {
    return new TransferPointsInteractor(
        threadExecutor, userRepository, transferPointsRepository, postExecutionThread);
  }
}
