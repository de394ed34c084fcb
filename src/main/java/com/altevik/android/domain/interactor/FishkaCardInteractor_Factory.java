/*
 * Builds FishkaCardInteractor objects for Dagger from six stored Providers, following the same
 * flow as the charity and discount card factories. get() resolves the FishkaCard repository,
 * thread executor, user repository and post-execution thread in that order, and builds the
 * interactor through newInstance. It then passes the auth repository and logout listener to
 * BaseAuthorizeInteractor_MembersInjector. No provider is called before get().
 */
package com.altevik.android.domain.interactor;

import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor_MembersInjector;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.domain.repository.AuthV2Repository;
import com.altevik.android.domain.repository.FishkaCardRepository;
import com.altevik.android.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FishkaCardInteractor_Factory implements Factory<FishkaCardInteractor> {
  private final Provider<FishkaCardRepository> fishkaCardRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AuthV2Repository> authV2RepositoryProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * Stores the providers without calling them, so a binding that fails to resolve surfaces only
   * when get() runs, not here.
   */
  public FishkaCardInteractor_Factory(Provider<FishkaCardRepository> fishkaCardRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.fishkaCardRepositoryProvider = fishkaCardRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.authV2RepositoryProvider = authV2RepositoryProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public FishkaCardInteractor get() {
    // Four providers are called here, one per constructor parameter. The other two are called only
    // after construction succeeds, so if the constructor throws they are never queried.
    FishkaCardInteractor instance = newInstance(fishkaCardRepositoryProvider.get(), threadExecutorProvider.get(), userRepositoryProvider.get(), postExecutionThreadProvider.get());
    // The auth repository goes first and the logout listener second, and the object is returned
    // only after both injector calls complete.
    BaseAuthorizeInteractor_MembersInjector.injectAuthV2Repository(instance, authV2RepositoryProvider.get());
    BaseAuthorizeInteractor_MembersInjector.injectSetLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  public static FishkaCardInteractor_Factory create(
      Provider<FishkaCardRepository> fishkaCardRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new FishkaCardInteractor_Factory(fishkaCardRepositoryProvider, threadExecutorProvider, userRepositoryProvider, postExecutionThreadProvider, authV2RepositoryProvider, logoutListenerProvider);
  }

  /**
   * Skips member injection, so callers that bypass get() must supply the auth repository and
   * logout listener through the injector themselves.
   */
  public static FishkaCardInteractor newInstance(FishkaCardRepository fishkaCardRepository,
      ThreadExecutor threadExecutor, UserRepository userRepository,
      PostExecutionThread postExecutionThread) {
    return new FishkaCardInteractor(fishkaCardRepository, threadExecutor, userRepository, postExecutionThread);
  }
}
