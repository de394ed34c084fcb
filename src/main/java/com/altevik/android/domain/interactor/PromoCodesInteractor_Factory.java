/*
 * Creates PromoCodesInteractor objects for Dagger's Factory contract, pulling each dependency from
 * a javax.inject Provider stored in a final field. In get(), the promo codes repository, thread
 * executor, user repository and post-execution thread are resolved and passed to the constructor.
 * Afterwards the AuthV2Repository and LogoutListener are resolved and given to the
 * BaseAuthorizeInteractor_MembersInjector helpers. A new interactor is built on every call.
 */
package com.altevik.android.domain.interactor;

import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor_MembersInjector;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.domain.repository.AuthV2Repository;
import com.altevik.android.domain.repository.UserRepository;
import com.altevik.android.domain.repository_kt.PromoCodesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoCodesInteractor_Factory implements Factory<PromoCodesInteractor> {
  /**
   * Parameter order puts the thread executor ahead of the user repository; create, the constructor
   * and newInstance all keep that order.
   */
  private final Provider<PromoCodesRepository> promoCodesRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AuthV2Repository> authV2RepositoryProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * Keeps the six providers as given; none is checked or called until get() runs.
   */
  public PromoCodesInteractor_Factory(
      Provider<PromoCodesRepository> promoCodesRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.promoCodesRepositoryProvider = promoCodesRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.authV2RepositoryProvider = authV2RepositoryProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public PromoCodesInteractor get() {
    // Each call asks every provider again, so the factory itself holds no dependency values
    // between calls.
    PromoCodesInteractor instance = newInstance(promoCodesRepositoryProvider.get(), threadExecutorProvider.get(), userRepositoryProvider.get(), postExecutionThreadProvider.get());
    // Must come after newInstance because it works on the built instance; the repository injection
    // runs before the listener injection.
    BaseAuthorizeInteractor_MembersInjector.injectAuthV2Repository(instance, authV2RepositoryProvider.get());
    BaseAuthorizeInteractor_MembersInjector.injectSetLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  public static PromoCodesInteractor_Factory create(
      Provider<PromoCodesRepository> promoCodesRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new PromoCodesInteractor_Factory(promoCodesRepositoryProvider, threadExecutorProvider, userRepositoryProvider, postExecutionThreadProvider, authV2RepositoryProvider, logoutListenerProvider);
  }

  /**
   * Builds the interactor without the AuthV2Repository and LogoutListener steps that get() adds.
   */
  public static PromoCodesInteractor newInstance(PromoCodesRepository promoCodesRepository,
      ThreadExecutor threadExecutor, UserRepository userRepository,
      PostExecutionThread postExecutionThread) {
    return new PromoCodesInteractor(promoCodesRepository, threadExecutor, userRepository, postExecutionThread);
  }
}
