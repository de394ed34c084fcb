/*
 * Produces PushInteractor objects for Dagger through the Factory interface, holding each
 * dependency as a javax.inject Provider in a final field. get() resolves the thread executor,
 * post-execution thread, user repository and push repository for the constructor. It then resolves
 * the AuthV2Repository and LogoutListener and passes them, with the new object, to the
 * BaseAuthorizeInteractor_MembersInjector helpers. No instance is cached, so each get() returns a
 * new one.
 */
package com.altevik.android.domain.interactor;

import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor_MembersInjector;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.domain.repository.AuthV2Repository;
import com.altevik.android.domain.repository.PushRepository;
import com.altevik.android.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushInteractor_Factory implements Factory<PushInteractor> {
  /**
   * Here the two executor providers come first and the push repository last, matching the
   * parameter order of newInstance.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PushRepository> pushRepositoryProvider;

  private final Provider<AuthV2Repository> authV2RepositoryProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * Assigns the providers without validation; a null provider surfaces as a NullPointerException
   * when get() reaches it.
   */
  public PushInteractor_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.authV2RepositoryProvider = authV2RepositoryProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public PushInteractor get() {
    // Providers are read left to right in the order the constructor call needs.
    PushInteractor instance = newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), userRepositoryProvider.get(), pushRepositoryProvider.get());
    // Runs on the constructed object, so it cannot move ahead of newInstance; the listener is
    // injected second.
    BaseAuthorizeInteractor_MembersInjector.injectAuthV2Repository(instance, authV2RepositoryProvider.get());
    BaseAuthorizeInteractor_MembersInjector.injectSetLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  public static PushInteractor_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new PushInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider, pushRepositoryProvider, authV2RepositoryProvider, logoutListenerProvider);
  }

  /**
   * Only calls the constructor; an interactor made here lacks the two dependencies get() adds
   * through member injection.
   */
  public static PushInteractor newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, UserRepository userRepository,
      PushRepository pushRepository) {
    return new PushInteractor(threadExecutor, postExecutionThread, userRepository, pushRepository);
  }
}
