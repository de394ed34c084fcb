/*
 * Builds DiscountCardInteractor objects for Dagger from six stored Providers. get() resolves the
 * discount card repository, thread executor, user repository and post-execution thread, and passes
 * them in that order to the constructor through newInstance. It then hands the auth repository,
 * then the logout listener, to BaseAuthorizeInteractor_MembersInjector before returning. create is
 * a static equivalent of the constructor, and both only keep the providers.
 */
package com.altevik.android.domain.interactor;

import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor_MembersInjector;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.domain.repository.AuthV2Repository;
import com.altevik.android.domain.repository.DiscountCardRepository;
import com.altevik.android.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountCardInteractor_Factory implements Factory<DiscountCardInteractor> {
  private final Provider<DiscountCardRepository> discountCardRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Used only in get() after the object is built; it is never passed to the constructor.
   */
  private final Provider<AuthV2Repository> authV2RepositoryProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  public DiscountCardInteractor_Factory(
      Provider<DiscountCardRepository> discountCardRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.discountCardRepositoryProvider = discountCardRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.authV2RepositoryProvider = authV2RepositoryProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public DiscountCardInteractor get() {
    // Every get() call builds a new DiscountCardInteractor, and this factory holds no cached
    // instance, so any single-instance behaviour has to come from outside it.
    DiscountCardInteractor instance = newInstance(discountCardRepositoryProvider.get(), threadExecutorProvider.get(), userRepositoryProvider.get(), postExecutionThreadProvider.get());
    // The auth repository is injected before the logout listener. Both calls go through the same
    // member injector that the charity, contact book, Faq, FishkaCard and fuel coupons factories
    // use.
    BaseAuthorizeInteractor_MembersInjector.injectAuthV2Repository(instance, authV2RepositoryProvider.get());
    BaseAuthorizeInteractor_MembersInjector.injectSetLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  public static DiscountCardInteractor_Factory create(
      Provider<DiscountCardRepository> discountCardRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new DiscountCardInteractor_Factory(discountCardRepositoryProvider, threadExecutorProvider, userRepositoryProvider, postExecutionThreadProvider, authV2RepositoryProvider, logoutListenerProvider);
  }

  /**
   * Performs four-argument construction only, so a caller using this directly skips the auth
   * repository and logout listener injection and must perform it itself.
   */
  public static DiscountCardInteractor newInstance(DiscountCardRepository discountCardRepository,
      ThreadExecutor threadExecutor, UserRepository userRepository,
      PostExecutionThread postExecutionThread) {
    return new DiscountCardInteractor(discountCardRepository, threadExecutor, userRepository, postExecutionThread);
  }
}
