/*
 * Supplies OffersInteractor objects under Dagger's Factory contract. Each get reads the
 * OffersRepository, ThreadExecutor, UserRepository and PostExecutionThread providers in that order
 * to build the interactor through newInstance. It then passes the AuthV2Repository and
 * LogoutListener values to BaseAuthorizeInteractor_MembersInjector for the new object. Those two
 * are therefore unavailable inside the OffersInteractor constructor.
 */
package com.altevik.android.domain.interactor;

import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor_MembersInjector;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.domain.repository.AuthV2Repository;
import com.altevik.android.domain.repository.OffersRepository;
import com.altevik.android.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OffersInteractor_Factory implements Factory<OffersInteractor> {
  /**
   * The first four fields match newInstance's parameter order; the last two serve only the
   * injection done after construction.
   */
  private final Provider<OffersRepository> offersRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AuthV2Repository> authV2RepositoryProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * Keeps the providers as given. A null provider is not rejected here and fails only when get
   * calls it.
   */
  public OffersInteractor_Factory(Provider<OffersRepository> offersRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.authV2RepositoryProvider = authV2RepositoryProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public OffersInteractor get() {
    // Reads four providers and calls new on every invocation, so each call returns a separate
    // OffersInteractor.
    OffersInteractor instance = newInstance(offersRepositoryProvider.get(), threadExecutorProvider.get(), userRepositoryProvider.get(), postExecutionThreadProvider.get());
    // Depends on the instance built just above. The AuthV2Repository goes in before the logout
    // listener.
    BaseAuthorizeInteractor_MembersInjector.injectAuthV2Repository(instance, authV2RepositoryProvider.get());
    BaseAuthorizeInteractor_MembersInjector.injectSetLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor with an identical provider order.
   */
  public static OffersInteractor_Factory create(Provider<OffersRepository> offersRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new OffersInteractor_Factory(offersRepositoryProvider, threadExecutorProvider, userRepositoryProvider, postExecutionThreadProvider, authV2RepositoryProvider, logoutListenerProvider);
  }

  /**
   * Builds from ready values and leaves out the member injection that get adds. Each parameter
   * type is distinct, so swapped arguments fail to compile.
   */
  public static OffersInteractor newInstance(OffersRepository offersRepository,
      ThreadExecutor threadExecutor, UserRepository userRepository,
      PostExecutionThread postExecutionThread) {
    return new OffersInteractor(offersRepository, threadExecutor, userRepository, postExecutionThread);
  }
}
