/*
 * Builds FuelCouponsPaymentInteractor objects for Dagger from six stored Providers. get() resolves
 * the payment repository, user repository, thread executor and post-execution thread, and
 * constructs the interactor through newInstance. It then passes the auth repository and logout
 * listener to BaseAuthorizeInteractor_MembersInjector before returning it. create and the
 * constructor keep the providers unresolved until get() runs.
 */
package com.altevik.android.domain.interactor;

import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor_MembersInjector;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.domain.repository.AuthV2Repository;
import com.altevik.android.domain.repository.FuelCouponsPaymentRepository;
import com.altevik.android.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FuelCouponsPaymentInteractor_Factory implements Factory<FuelCouponsPaymentInteractor> {
  /**
   * Despite the shorter field name, this is typed as FuelCouponsPaymentRepository, and its value
   * becomes the first constructor argument.
   */
  private final Provider<FuelCouponsPaymentRepository> paymentRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AuthV2Repository> authV2RepositoryProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  public FuelCouponsPaymentInteractor_Factory(
      Provider<FuelCouponsPaymentRepository> paymentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.authV2RepositoryProvider = authV2RepositoryProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public FuelCouponsPaymentInteractor get() {
    // The argument order matches the Faq factory rather than the charity one: repository, user
    // repository, thread executor, post-execution thread. It must follow
    // FuelCouponsPaymentInteractor's constructor.
    FuelCouponsPaymentInteractor instance = newInstance(paymentRepositoryProvider.get(), userRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Member injection runs after the constructor, auth repository first and logout listener
    // second. Each get() call requests a value from each provider again.
    BaseAuthorizeInteractor_MembersInjector.injectAuthV2Repository(instance, authV2RepositoryProvider.get());
    BaseAuthorizeInteractor_MembersInjector.injectSetLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * A static equivalent of the constructor: it stores the six providers in the same order and
   * calls none of them.
   */
  public static FuelCouponsPaymentInteractor_Factory create(
      Provider<FuelCouponsPaymentRepository> paymentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new FuelCouponsPaymentInteractor_Factory(paymentRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, authV2RepositoryProvider, logoutListenerProvider);
  }

  /**
   * Returns the interactor without the two injector calls made in get().
   */
  public static FuelCouponsPaymentInteractor newInstance(
      FuelCouponsPaymentRepository paymentRepository, UserRepository userRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new FuelCouponsPaymentInteractor(paymentRepository, userRepository, threadExecutor, postExecutionThread);
  }
}
