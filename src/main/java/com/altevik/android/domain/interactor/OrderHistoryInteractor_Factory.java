/*
 * Supplies OrderHistoryInteractor objects to a Dagger graph, resolving dependencies from
 * javax.inject Providers only when get runs. Unlike the other factories, its constructor order
 * starts with the user repository and ends with the order history repository. get builds the
 * interactor, then injects the AuthV2Repository and the LogoutListener through
 * BaseAuthorizeInteractor_MembersInjector, in that order. Both arrive only after construction.
 */
package com.altevik.android.domain.interactor;

import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor_MembersInjector;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.domain.repository.AuthV2Repository;
import com.altevik.android.domain.repository.OrderHistoryRepository;
import com.altevik.android.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderHistoryInteractor_Factory implements Factory<OrderHistoryInteractor> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<OrderHistoryRepository> orderHistoryRepositoryProvider;

  private final Provider<AuthV2Repository> authV2RepositoryProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * The six providers are stored without checks. The first four follow the interactor
   * constructor's order, and the last two feed member injection.
   */
  public OrderHistoryInteractor_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<OrderHistoryRepository> orderHistoryRepositoryProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.orderHistoryRepositoryProvider = orderHistoryRepositoryProvider;
    this.authV2RepositoryProvider = authV2RepositoryProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  /**
   * Creates a new interactor per call. Java's left-to-right argument evaluation queries the user
   * repository provider first and the order history provider fourth.
   */
  @Override
  public OrderHistoryInteractor get() {
    OrderHistoryInteractor instance =
        newInstance(
            userRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            orderHistoryRepositoryProvider.get());
    // Not a constructor parameter, so it is set once the instance exists.
    BaseAuthorizeInteractor_MembersInjector.injectAuthV2Repository(
        instance, authV2RepositoryProvider.get());
    // Final step before return. Omitting it leaves the logout listener unset by this factory.
    BaseAuthorizeInteractor_MembersInjector.injectSetLogoutListener(
        instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Static counterpart to the constructor, with the same provider order.
   */
  public static OrderHistoryInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<OrderHistoryRepository> orderHistoryRepositoryProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new OrderHistoryInteractor_Factory(
        userRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        orderHistoryRepositoryProvider,
        authV2RepositoryProvider,
        logoutListenerProvider);
  }

  /**
   * Plain construction in user repository, executor, post-execution thread, order history order.
   * No auth repository or logout listener is injected here.
   */
  public static OrderHistoryInteractor newInstance(UserRepository userRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      OrderHistoryRepository orderHistoryRepository) {
    return new OrderHistoryInteractor(userRepository, threadExecutor, postExecutionThread,
        orderHistoryRepository);
  }
}
