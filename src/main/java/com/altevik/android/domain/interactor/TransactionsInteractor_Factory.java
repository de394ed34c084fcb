/*
 * Makes TransactionsInteractor instances for Dagger using six providers kept in final fields. The
 * get() method reads four of them (transaction repository, thread executor, user repository,
 * post-execution thread) in order and builds the interactor through newInstance. It then reads the
 * AuthV2Repository and LogoutListener providers and injects those values into the new object with
 * BaseAuthorizeInteractor_MembersInjector. create wraps a set of providers in a new factory.
 * newInstance constructs without injection.
 */
package com.altevik.android.domain.interactor;

import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor_MembersInjector;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.domain.repository.AuthV2Repository;
import com.altevik.android.domain.repository.TransactionRepository;
import com.altevik.android.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionsInteractor_Factory implements Factory<TransactionsInteractor> {
  /**
   * Provides the first constructor argument; the thread executor comes second and the user
   * repository third.
   */
  private final Provider<TransactionRepository> transactionRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Used only after construction, by the members injector, never passed to the constructor.
   */
  private final Provider<AuthV2Repository> authV2RepositoryProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * Assigns the six providers and calls none of them, so dependencies are resolved lazily in
   * get().
   */
  public TransactionsInteractor_Factory(Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.authV2RepositoryProvider = authV2RepositoryProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public TransactionsInteractor get() {
    // Providers are called left to right. A failing provider aborts get() before any instance
    // exists.
    TransactionsInteractor instance =
        newInstance(
            transactionRepositoryProvider.get(),
            threadExecutorProvider.get(),
            userRepositoryProvider.get(),
            postExecutionThreadProvider.get());
    // Placed after newInstance because member injection operates on an existing object.
    BaseAuthorizeInteractor_MembersInjector.injectAuthV2Repository(
        instance, authV2RepositoryProvider.get());
    BaseAuthorizeInteractor_MembersInjector.injectSetLogoutListener(
        instance, logoutListenerProvider.get());
    // Each call builds a separate interactor; whether it shares repositories with earlier ones
    // depends on each provider's binding.
    return instance;
  }

  public static TransactionsInteractor_Factory create(
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new TransactionsInteractor_Factory(
        transactionRepositoryProvider,
        threadExecutorProvider,
        userRepositoryProvider,
        postExecutionThreadProvider,
        authV2RepositoryProvider,
        logoutListenerProvider);
  }

  /**
   * Constructor call only. Anyone using this directly must supply the two authorization members
   * some other way, since only get() injects them.
   */
  public static TransactionsInteractor newInstance(
      TransactionRepository transactionRepository,
      ThreadExecutor threadExecutor,
      UserRepository userRepository,
      PostExecutionThread postExecutionThread) {
    return new TransactionsInteractor(
        transactionRepository, threadExecutor, userRepository, postExecutionThread);
  }
}
