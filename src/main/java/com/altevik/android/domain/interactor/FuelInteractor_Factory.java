/*
 * Builds FuelInteractor objects under Dagger's Factory contract. The constructor and create only
 * store ten providers, and nothing is fetched from them until get runs. Each get call asks every
 * provider for a value and passes eight of those values to the FuelInteractor constructor through
 * newInstance. It then hands the new object, with the AuthV2Repository and LogoutListener values,
 * to BaseAuthorizeInteractor_MembersInjector. Because those two values arrive only after
 * construction, the FuelInteractor constructor cannot use them.
 */
package com.altevik.android.domain.interactor;

import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor_MembersInjector;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.domain.repository.AuthV2Repository;
import com.altevik.android.domain.repository.FishkaCardRepository;
import com.altevik.android.domain.repository.FuelCouponsPaymentRepository;
import com.altevik.android.domain.repository.FuelCouponsRepository;
import com.altevik.android.domain.repository.FuelLimitRepository;
import com.altevik.android.domain.repository.FuelTypesRepository;
import com.altevik.android.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FuelInteractor_Factory implements Factory<FuelInteractor> {
  /**
   * The providers from here through the FishkaCardRepository one feed the constructor in
   * newInstance's parameter order. The AuthV2Repository and LogoutListener providers below serve
   * only the member injection in get.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FuelCouponsRepository> fuelCouponsRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<FuelTypesRepository> fuelTypesRepositoryProvider;

  private final Provider<FuelLimitRepository> fuelLimitRepositoryProvider;

  private final Provider<FuelCouponsPaymentRepository> fuelCouponsPaymentRepositoryProvider;

  private final Provider<FishkaCardRepository> fishkaCardRepositoryProvider;

  private final Provider<AuthV2Repository> authV2RepositoryProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * Stores the providers as given with no null check, so a null provider surfaces only as a
   * NullPointerException when get first calls it.
   */
  public FuelInteractor_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<FuelCouponsRepository> fuelCouponsRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FuelTypesRepository> fuelTypesRepositoryProvider,
      Provider<FuelLimitRepository> fuelLimitRepositoryProvider,
      Provider<FuelCouponsPaymentRepository> fuelCouponsPaymentRepositoryProvider,
      Provider<FishkaCardRepository> fishkaCardRepositoryProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.fuelCouponsRepositoryProvider = fuelCouponsRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.fuelTypesRepositoryProvider = fuelTypesRepositoryProvider;
    this.fuelLimitRepositoryProvider = fuelLimitRepositoryProvider;
    this.fuelCouponsPaymentRepositoryProvider = fuelCouponsPaymentRepositoryProvider;
    this.fishkaCardRepositoryProvider = fishkaCardRepositoryProvider;
    this.authV2RepositoryProvider = authV2RepositoryProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public FuelInteractor get() {
    // Every provider is queried again on each call and the interactor is built with new, so two
    // get calls yield two distinct FuelInteractor objects. Whether the repositories inside them
    // are shared depends only on what each provider returns.
    FuelInteractor instance = newInstance(userRepositoryProvider.get(), fuelCouponsRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), fuelTypesRepositoryProvider.get(), fuelLimitRepositoryProvider.get(), fuelCouponsPaymentRepositoryProvider.get(), fishkaCardRepositoryProvider.get());
    // This step has to come after newInstance because it needs the finished instance. The
    // AuthV2Repository is injected before the logout listener.
    BaseAuthorizeInteractor_MembersInjector.injectAuthV2Repository(instance, authV2RepositoryProvider.get());
    BaseAuthorizeInteractor_MembersInjector.injectSetLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Has the same effect as calling the constructor directly, taking the same ten providers in the
   * same order.
   */
  public static FuelInteractor_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<FuelCouponsRepository> fuelCouponsRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FuelTypesRepository> fuelTypesRepositoryProvider,
      Provider<FuelLimitRepository> fuelLimitRepositoryProvider,
      Provider<FuelCouponsPaymentRepository> fuelCouponsPaymentRepositoryProvider,
      Provider<FishkaCardRepository> fishkaCardRepositoryProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new FuelInteractor_Factory(userRepositoryProvider, fuelCouponsRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, fuelTypesRepositoryProvider, fuelLimitRepositoryProvider, fuelCouponsPaymentRepositoryProvider, fishkaCardRepositoryProvider, authV2RepositoryProvider, logoutListenerProvider);
  }

  /**
   * Builds the interactor from plain values without providers. Unlike get, it performs no
   * AuthV2Repository or LogoutListener injection, so an instance from here has not been through
   * that step. Each of the eight parameters has a distinct type, so a swapped argument fails to
   * compile rather than wiring in the wrong repository.
   */
  public static FuelInteractor newInstance(UserRepository userRepository,
      FuelCouponsRepository fuelCouponsRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, FuelTypesRepository fuelTypesRepository,
      FuelLimitRepository fuelLimitRepository,
      FuelCouponsPaymentRepository fuelCouponsPaymentRepository,
      FishkaCardRepository fishkaCardRepository) {
    return new FuelInteractor(userRepository, fuelCouponsRepository, threadExecutor, postExecutionThread, fuelTypesRepository, fuelLimitRepository, fuelCouponsPaymentRepository, fishkaCardRepository);
  }
}
