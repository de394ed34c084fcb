/*
 * Supplies GoodsInteractor objects under Dagger's Factory contract. Six providers are stored up
 * front. On each get, four of their values build the interactor through newInstance, and then the
 * AuthV2Repository and LogoutListener values are passed to BaseAuthorizeInteractor_MembersInjector
 * for the new object. As a result those two values are not available while the GoodsInteractor
 * constructor runs.
 */
package com.altevik.android.domain.interactor;

import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor_MembersInjector;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.domain.repository.AuthV2Repository;
import com.altevik.android.domain.repository.GoodsCouponsRepository;
import com.altevik.android.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsInteractor_Factory implements Factory<GoodsInteractor> {
  /**
   * The first four providers match newInstance's parameters in order; the last two are used only
   * for injection after construction.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GoodsCouponsRepository> goodsCouponsRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AuthV2Repository> authV2RepositoryProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * Keeps the providers without checking them, so a null provider fails only at the first get.
   */
  public GoodsInteractor_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<GoodsCouponsRepository> goodsCouponsRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.goodsCouponsRepositoryProvider = goodsCouponsRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.authV2RepositoryProvider = authV2RepositoryProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public GoodsInteractor get() {
    // Each call reads all four providers and creates a new GoodsInteractor with new, so repeated
    // calls never return the same interactor object.
    GoodsInteractor instance = newInstance(userRepositoryProvider.get(), goodsCouponsRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Must follow newInstance because it acts on the built instance. The AuthV2Repository is set
    // before the logout listener.
    BaseAuthorizeInteractor_MembersInjector.injectAuthV2Repository(instance, authV2RepositoryProvider.get());
    BaseAuthorizeInteractor_MembersInjector.injectSetLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, with an identical provider order.
   */
  public static GoodsInteractor_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<GoodsCouponsRepository> goodsCouponsRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new GoodsInteractor_Factory(userRepositoryProvider, goodsCouponsRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, authV2RepositoryProvider, logoutListenerProvider);
  }

  /**
   * Direct construction from ready values. It skips the member injection that get performs, so the
   * result has no AuthV2Repository or logout listener supplied by this class.
   */
  public static GoodsInteractor newInstance(UserRepository userRepository,
      GoodsCouponsRepository goodsCouponsRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GoodsInteractor(userRepository, goodsCouponsRepository, threadExecutor, postExecutionThread);
  }
}
