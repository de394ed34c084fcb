/*
 * Dagger Factory that creates a new AnalyticInteractor on every get call. get builds it through
 * the four-argument constructor, then sets the AuthV2Repository and LogoutListener that
 * BaseAuthorizeInteractor takes by member injection. create and newInstance are the static entry
 * points for building the factory and for bare construction.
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

public final class AnalyticInteractor_Factory implements Factory<AnalyticInteractor> {
  /**
   * Providers are stored, not resolved; each get call asks every provider again, so whether
   * dependencies are shared depends on what the providers return.
   */
  private final Provider<TransactionRepository> transactionRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AuthV2Repository> authV2RepositoryProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  public AnalyticInteractor_Factory(
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider, Provider<UserRepository> userRepositoryProvider,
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
  public AnalyticInteractor get() {
    // The instance is complete only after both inject calls below; until then it lacks the
    // AuthV2Repository and the logout listener.
    AnalyticInteractor instance = newInstance(transactionRepositoryProvider.get(), threadExecutorProvider.get(), userRepositoryProvider.get(), postExecutionThreadProvider.get());
    BaseAuthorizeInteractor_MembersInjector.injectAuthV2Repository(instance, authV2RepositoryProvider.get());
    BaseAuthorizeInteractor_MembersInjector.injectSetLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Passes the providers to the constructor in the same order, so callers must supply them in this
   * sequence.
   */
  public static AnalyticInteractor_Factory create(
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new AnalyticInteractor_Factory(transactionRepositoryProvider, threadExecutorProvider, userRepositoryProvider, postExecutionThreadProvider, authV2RepositoryProvider, logoutListenerProvider);
  }

  /**
   * Runs only the constructor, so an instance made here lacks the AuthV2Repository and the logout
   * listener unless the caller performs the member injection itself.
   */
  public static AnalyticInteractor newInstance(TransactionRepository transactionRepository,
      ThreadExecutor threadExecutor, UserRepository userRepository,
      PostExecutionThread postExecutionThread) {
    return new AnalyticInteractor(transactionRepository, threadExecutor, userRepository, postExecutionThread);
  }
}
