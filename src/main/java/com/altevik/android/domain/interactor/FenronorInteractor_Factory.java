/*
 * Dagger Factory that returns a new FenronorInteractor on each get call, built from a
 * FenronorRepository plus the thread executor, user repository and post-execution thread. Its
 * providers stay unresolved until get is called. The static create and newInstance methods offer
 * the same steps without needing an instance of this factory.
 */
package com.altevik.android.domain.interactor;

import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor_MembersInjector;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.domain.repository.FenronorRepository;
import com.altevik.android.domain.repository.AuthV2Repository;
import com.altevik.android.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds FenronorInteractor in two stages: first the constructor arguments, then the
 * AuthV2Repository and logout listener that the base class takes by member injection.
 */
public final class FenronorInteractor_Factory implements Factory<FenronorInteractor> {
  /**
   * The other five providers appear in every interactor factory here; this one is specific to
   * FenronorInteractor.
   */
  private final Provider<FenronorRepository> fenronorRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AuthV2Repository> authV2RepositoryProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  public FenronorInteractor_Factory(
      Provider<FenronorRepository> fenronorRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.fenronorRepositoryProvider = fenronorRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.authV2RepositoryProvider = authV2RepositoryProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public FenronorInteractor get() {
    // Each provider is asked once per call, and values are not reused across calls unless the
    // providers themselves return the same ones.
    FenronorInteractor instance = newInstance(fenronorRepositoryProvider.get(), threadExecutorProvider.get(), userRepositoryProvider.get(), postExecutionThreadProvider.get());
    // Because injection comes after construction, any base-class code that runs inside the
    // constructor cannot see these two dependencies.
    BaseAuthorizeInteractor_MembersInjector.injectAuthV2Repository(instance, authV2RepositoryProvider.get());
    BaseAuthorizeInteractor_MembersInjector.injectSetLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Builds the factory; the argument order must match the constructor's.
   */
  public static FenronorInteractor_Factory create(
      Provider<FenronorRepository> fenronorRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new FenronorInteractor_Factory(fenronorRepositoryProvider, threadExecutorProvider, userRepositoryProvider, postExecutionThreadProvider, authV2RepositoryProvider, logoutListenerProvider);
  }

  /**
   * Constructs without member injection, so the AuthV2Repository and the logout listener stay
   * unset unless they are injected separately.
   */
  public static FenronorInteractor newInstance(FenronorRepository fenronorRepository, ThreadExecutor threadExecutor,
      UserRepository userRepository, PostExecutionThread postExecutionThread) {
    return new FenronorInteractor(fenronorRepository, threadExecutor, userRepository, postExecutionThread);
  }
}
