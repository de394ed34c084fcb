/*
 * Supplies OnlinePartnersInteractor objects to a Dagger graph from six stored javax.inject
 * Providers, queried only inside get. get constructs the interactor from the partners repository,
 * the thread executor, the user repository and the post-execution thread. It then makes two
 * injection calls on BaseAuthorizeInteractor_MembersInjector, first the AuthV2Repository and then
 * the LogoutListener. Neither of those two values exists during construction.
 */
package com.altevik.android.domain.interactor;

import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor_MembersInjector;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.domain.repository.AuthV2Repository;
import com.altevik.android.domain.repository.OnlinePartnersRepository;
import com.altevik.android.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlinePartnersInteractor_Factory implements Factory<OnlinePartnersInteractor> {
  private final Provider<OnlinePartnersRepository> partnersRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AuthV2Repository> authV2RepositoryProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * The providers are kept as given, with no null checks, so a faulty provider fails on the first
   * get.
   */
  public OnlinePartnersInteractor_Factory(
      Provider<OnlinePartnersRepository> partnersRepositoryProvider,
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
   * Returns a new interactor on every call. The four constructor providers are queried left to
   * right, and the auth and logout providers are queried after the object exists.
   */
  @Override
  public OnlinePartnersInteractor get() {
    OnlinePartnersInteractor instance =
        newInstance(
            partnersRepositoryProvider.get(),
            threadExecutorProvider.get(),
            userRepositoryProvider.get(),
            postExecutionThreadProvider.get());
    // The auth repository is set after construction because it is not a constructor parameter.
    // Code inside the constructor cannot use it.
    BaseAuthorizeInteractor_MembersInjector.injectAuthV2Repository(
        instance, authV2RepositoryProvider.get());
    // Runs after the auth repository injection. A caller that stops before this leaves the logout
    // listener unset by this factory.
    BaseAuthorizeInteractor_MembersInjector.injectSetLogoutListener(
        instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor. The provider order must match the parameter order get
   * uses.
   */
  public static OnlinePartnersInteractor_Factory create(
      Provider<OnlinePartnersRepository> partnersRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new OnlinePartnersInteractor_Factory(
        partnersRepositoryProvider,
        threadExecutorProvider,
        userRepositoryProvider,
        postExecutionThreadProvider,
        authV2RepositoryProvider,
        logoutListenerProvider);
  }

  /**
   * Builds the interactor from ready dependencies with no member injection, so both the auth
   * repository and the logout listener stay unset unless the caller supplies them.
   */
  public static OnlinePartnersInteractor newInstance(
      OnlinePartnersRepository partnersRepository,
      ThreadExecutor threadExecutor,
      UserRepository userRepository,
      PostExecutionThread postExecutionThread) {
    return new OnlinePartnersInteractor(
        partnersRepository,
        threadExecutor,
        userRepository,
        postExecutionThread);
  }
}
