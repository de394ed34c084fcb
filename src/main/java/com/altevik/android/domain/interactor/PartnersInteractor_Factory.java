/*
 * Supplies PartnersInteractor objects to a Dagger graph, resolving six javax.inject Providers only
 * inside get. get constructs the interactor from the partners repository, the thread executor, the
 * user repository and the post-execution thread. It then calls
 * BaseAuthorizeInteractor_MembersInjector twice, first for the AuthV2Repository and then for the
 * LogoutListener. Both values are absent while the constructor runs.
 */
package com.altevik.android.domain.interactor;

import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor_MembersInjector;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.domain.repository.AuthV2Repository;
import com.altevik.android.domain.repository.PartnersRepository;
import com.altevik.android.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnersInteractor_Factory implements Factory<PartnersInteractor> {
  private final Provider<PartnersRepository> partnersRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AuthV2Repository> authV2RepositoryProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * No provider is queried or null-checked here. The first four match the interactor constructor's
   * order, and the last two are for member injection.
   */
  public PartnersInteractor_Factory(Provider<PartnersRepository> partnersRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.partnersRepositoryProvider = partnersRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.authV2RepositoryProvider = authV2RepositoryProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  /**
   * Allocates a new interactor each call. Providers are queried left to right, and the auth and
   * logout providers only after the object exists.
   */
  @Override
  public PartnersInteractor get() {
    PartnersInteractor instance =
        newInstance(
            partnersRepositoryProvider.get(),
            threadExecutorProvider.get(),
            userRepositoryProvider.get(),
            postExecutionThreadProvider.get());
    // Set after construction because the constructor does not take it.
    BaseAuthorizeInteractor_MembersInjector.injectAuthV2Repository(
        instance, authV2RepositoryProvider.get());
    // Must follow construction. Without it this factory leaves the logout listener unset.
    BaseAuthorizeInteractor_MembersInjector.injectSetLogoutListener(
        instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Static wrapper around the constructor with the same provider order.
   */
  public static PartnersInteractor_Factory create(
      Provider<PartnersRepository> partnersRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new PartnersInteractor_Factory(
        partnersRepositoryProvider,
        threadExecutorProvider,
        userRepositoryProvider,
        postExecutionThreadProvider,
        authV2RepositoryProvider,
        logoutListenerProvider);
  }

  /**
   * Construction only. The auth repository and logout listener are not injected, so callers using
   * this alone must provide them.
   */
  public static PartnersInteractor newInstance(PartnersRepository partnersRepository,
      ThreadExecutor threadExecutor, UserRepository userRepository,
      PostExecutionThread postExecutionThread) {
    return new PartnersInteractor(partnersRepository, threadExecutor, userRepository,
        postExecutionThread);
  }
}
