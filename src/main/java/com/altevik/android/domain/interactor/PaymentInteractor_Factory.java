/*
 * Supplies PaymentInteractor objects to a Dagger graph from seven stored javax.inject Providers,
 * none of which is queried before get. get constructs the interactor from the payment repository,
 * the FishkaCardRepository, the user repository and both executors. It then injects the
 * AuthV2Repository and the LogoutListener, in that order, through
 * BaseAuthorizeInteractor_MembersInjector. Here the executors come after the repositories in the
 * parameter list, unlike the partners factories.
 */
package com.altevik.android.domain.interactor;

import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor_MembersInjector;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.domain.repository.AuthV2Repository;
import com.altevik.android.domain.repository.FishkaCardRepository;
import com.altevik.android.domain.repository.PaymentRepository;
import com.altevik.android.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentInteractor_Factory implements Factory<PaymentInteractor> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<FishkaCardRepository> fishkaCardRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AuthV2Repository> authV2RepositoryProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * Providers are assigned as given, without null checks. The first five follow the interactor
   * constructor's order, and the last two serve member injection.
   */
  public PaymentInteractor_Factory(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<FishkaCardRepository> fishkaCardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.fishkaCardRepositoryProvider = fishkaCardRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.authV2RepositoryProvider = authV2RepositoryProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  /**
   * Every call builds a new interactor. The payment repository provider is queried first and the
   * logout listener provider last, since Java evaluates arguments and statements in order.
   */
  @Override
  public PaymentInteractor get() {
    PaymentInteractor instance =
        newInstance(
            paymentRepositoryProvider.get(),
            fishkaCardRepositoryProvider.get(),
            userRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // The auth repository is not a constructor parameter, so the interactor gets it only after
    // construction.
    BaseAuthorizeInteractor_MembersInjector.injectAuthV2Repository(
        instance, authV2RepositoryProvider.get());
    // Final injection step. Skipping it leaves the logout listener unset by this factory.
    BaseAuthorizeInteractor_MembersInjector.injectSetLogoutListener(
        instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor. Its provider order must line up with the parameters get
   * passes to newInstance.
   */
  public static PaymentInteractor_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<FishkaCardRepository> fishkaCardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new PaymentInteractor_Factory(
        paymentRepositoryProvider,
        fishkaCardRepositoryProvider,
        userRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        authV2RepositoryProvider,
        logoutListenerProvider);
  }

  /**
   * Builds the interactor with both repositories, the user repository and the executors, injecting
   * no members. The auth repository and logout listener remain unset unless a caller sets them.
   */
  public static PaymentInteractor newInstance(PaymentRepository paymentRepository,
      FishkaCardRepository fishkaCardRepository, UserRepository userRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new PaymentInteractor(paymentRepository, fishkaCardRepository, userRepository,
        threadExecutor, postExecutionThread);
  }
}
