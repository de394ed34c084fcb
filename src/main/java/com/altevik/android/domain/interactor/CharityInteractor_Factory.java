/*
 * Builds CharityInteractor objects for Dagger from six stored Providers. Each get() call asks
 * every provider for a value and passes four of them to the constructor through newInstance. It
 * then hands the auth repository and logout listener to BaseAuthorizeInteractor_MembersInjector
 * before returning the object. create and the public constructor only store the providers, so
 * nothing is resolved until get() runs.
 */
package com.altevik.android.domain.interactor;

import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor_MembersInjector;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.domain.repository.AuthV2Repository;
import com.altevik.android.domain.repository.CharityRepository;
import com.altevik.android.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CharityInteractor_Factory implements Factory<CharityInteractor> {
  private final Provider<CharityRepository> charityRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * These two providers are not constructor arguments; get() uses them only for member injection
   * after the object is built.
   */
  private final Provider<AuthV2Repository> authV2RepositoryProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  public CharityInteractor_Factory(Provider<CharityRepository> charityRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.charityRepositoryProvider = charityRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.authV2RepositoryProvider = authV2RepositoryProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public CharityInteractor get() {
    // Java evaluates arguments left to right, so the charity, executor, user and post-execution
    // providers are called in that order, all before the two injection providers below. The
    // argument order must match CharityInteractor's constructor.
    CharityInteractor instance = newInstance(charityRepositoryProvider.get(), threadExecutorProvider.get(), userRepositoryProvider.get(), postExecutionThreadProvider.get());
    // Injection runs after construction and before return, so the caller never receives an
    // instance that has skipped these two injector calls.
    BaseAuthorizeInteractor_MembersInjector.injectAuthV2Repository(instance, authV2RepositoryProvider.get());
    BaseAuthorizeInteractor_MembersInjector.injectSetLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  public static CharityInteractor_Factory create(
      Provider<CharityRepository> charityRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new CharityInteractor_Factory(charityRepositoryProvider, threadExecutorProvider, userRepositoryProvider, postExecutionThreadProvider, authV2RepositoryProvider, logoutListenerProvider);
  }

  /**
   * Builds the object without the two member injections that get() adds, so a direct caller must
   * run them itself.
   */
  public static CharityInteractor newInstance(CharityRepository charityRepository,
      ThreadExecutor threadExecutor, UserRepository userRepository,
      PostExecutionThread postExecutionThread) {
    return new CharityInteractor(charityRepository, threadExecutor, userRepository, postExecutionThread);
  }
}
