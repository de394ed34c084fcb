/*
 * Creates SettlementInteractor instances for Dagger from six stored providers. Each get() resolves
 * the settlements, thread-executor, user and post-execution providers in that order and passes
 * their values to the constructor through newInstance. It then resolves the AuthV2Repository and
 * LogoutListener providers and hands them to BaseAuthorizeInteractor_MembersInjector on the new
 * object before returning it. create wraps providers in a new factory, and newInstance skips the
 * injection step entirely.
 */
package com.altevik.android.domain.interactor;

import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor_MembersInjector;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.domain.repository.AuthV2Repository;
import com.altevik.android.domain.repository.SettlementsRepository;
import com.altevik.android.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettlementInteractor_Factory implements Factory<SettlementInteractor> {
  /**
   * First of the four providers whose values go to the SettlementInteractor constructor.
   */
  private final Provider<SettlementsRepository> settlementsRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Used only for member injection after construction, never as a constructor argument.
   */
  private final Provider<AuthV2Repository> authV2RepositoryProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * Holds the providers without calling get() on them, so building the factory resolves nothing.
   */
  public SettlementInteractor_Factory(
      Provider<SettlementsRepository> settlementsRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.settlementsRepositoryProvider = settlementsRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.authV2RepositoryProvider = authV2RepositoryProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public SettlementInteractor get() {
    // The four constructor providers are read left to right. An exception from any of them stops
    // get() before the two members injectors run.
    SettlementInteractor instance =
        newInstance(
            settlementsRepositoryProvider.get(),
            threadExecutorProvider.get(),
            userRepositoryProvider.get(),
            postExecutionThreadProvider.get());
    // Runs on the finished instance, so it must follow newInstance.
    BaseAuthorizeInteractor_MembersInjector.injectAuthV2Repository(
        instance, authV2RepositoryProvider.get());
    BaseAuthorizeInteractor_MembersInjector.injectSetLogoutListener(
        instance, logoutListenerProvider.get());
    // Each call yields a newly constructed interactor; whether its dependencies are shared with
    // earlier results depends on each provider's binding.
    return instance;
  }

  public static SettlementInteractor_Factory create(
      Provider<SettlementsRepository> settlementsRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new SettlementInteractor_Factory(
        settlementsRepositoryProvider,
        threadExecutorProvider,
        userRepositoryProvider,
        postExecutionThreadProvider,
        authV2RepositoryProvider,
        logoutListenerProvider);
  }

  /**
   * Takes plain values instead of providers and only calls the constructor; the two authorization
   * members are left to get().
   */
  public static SettlementInteractor newInstance(
      SettlementsRepository settlementsRepository,
      ThreadExecutor threadExecutor,
      UserRepository userRepository,
      PostExecutionThread postExecutionThread) {
    return new SettlementInteractor(
        settlementsRepository, threadExecutor, userRepository, postExecutionThread);
  }
}
