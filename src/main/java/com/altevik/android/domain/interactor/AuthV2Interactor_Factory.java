/*
 * Dagger Factory for AuthV2Interactor, whose constructor takes no repository of its own, only the
 * thread executor, user repository and post-execution thread. After construction, get injects
 * AuthV2Repository and LogoutListener into the BaseAuthorizeInteractor members and returns a new
 * instance on each call.
 */
package com.altevik.android.domain.interactor;

import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor_MembersInjector;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.domain.repository.AuthV2Repository;
import com.altevik.android.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthV2Interactor_Factory implements Factory<AuthV2Interactor> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Although AuthV2Interactor's constructor does not take this repository, it still reaches the
   * instance through member injection in get.
   */
  private final Provider<AuthV2Repository> authV2RepositoryProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  public AuthV2Interactor_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.authV2RepositoryProvider = authV2RepositoryProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public AuthV2Interactor get() {
    // The constructor arguments come first; the two inject calls then complete the base-class
    // state before the instance is returned.
    AuthV2Interactor instance = newInstance(threadExecutorProvider.get(), userRepositoryProvider.get(), postExecutionThreadProvider.get());
    BaseAuthorizeInteractor_MembersInjector.injectAuthV2Repository(instance, authV2RepositoryProvider.get());
    BaseAuthorizeInteractor_MembersInjector.injectSetLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Static builder that takes the providers in the same order as the constructor.
   */
  public static AuthV2Interactor_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new AuthV2Interactor_Factory(threadExecutorProvider, userRepositoryProvider, postExecutionThreadProvider, authV2RepositoryProvider, logoutListenerProvider);
  }

  /**
   * Constructs without member injection, so the result lacks the AuthV2Repository and the logout
   * listener until they are injected separately.
   */
  public static AuthV2Interactor newInstance(ThreadExecutor threadExecutor,
      UserRepository userRepository, PostExecutionThread postExecutionThread) {
    return new AuthV2Interactor(threadExecutor, userRepository, postExecutionThread);
  }
}
