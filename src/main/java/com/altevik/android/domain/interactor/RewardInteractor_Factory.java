/*
 * Creates RewardInteractor objects for Dagger through the Factory interface, with every dependency
 * held as a javax.inject Provider in a final field. Of the seven providers, five feed the
 * constructor in get(): the reward and FishkaCardRepository repositories, the user repository and
 * the two executors. The remaining two, AuthV2Repository and LogoutListener, are resolved
 * afterwards and passed with the new object to the BaseAuthorizeInteractor_MembersInjector
 * helpers. Each get() builds a new interactor.
 */
package com.altevik.android.domain.interactor;

import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor_MembersInjector;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.domain.repository.AuthV2Repository;
import com.altevik.android.domain.repository.FishkaCardRepository;
import com.altevik.android.domain.repository.RewardRepository;
import com.altevik.android.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardInteractor_Factory implements Factory<RewardInteractor> {
  /**
   * Unlike the other factories here, this one takes a second repository, FishkaCardRepository, so
   * it has seven providers instead of six.
   */
  private final Provider<RewardRepository> rewardRepositoryProvider;

  private final Provider<FishkaCardRepository> fishkaCardRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AuthV2Repository> authV2RepositoryProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * Assigns all seven providers without checks; a null one is only noticed as a
   * NullPointerException inside get().
   */
  public RewardInteractor_Factory(
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<FishkaCardRepository> fishkaCardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.rewardRepositoryProvider = rewardRepositoryProvider;
    this.fishkaCardRepositoryProvider = fishkaCardRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.authV2RepositoryProvider = authV2RepositoryProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public RewardInteractor get() {
    // Five providers are read in the order the RewardInteractor constructor takes them, with both
    // executors last.
    RewardInteractor instance = newInstance(rewardRepositoryProvider.get(), fishkaCardRepositoryProvider.get(), userRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Depends on the instance built above, so it stays after newInstance; the repository is
    // injected before the listener.
    BaseAuthorizeInteractor_MembersInjector.injectAuthV2Repository(instance, authV2RepositoryProvider.get());
    BaseAuthorizeInteractor_MembersInjector.injectSetLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor with these seven providers in the same order.
   */
  public static RewardInteractor_Factory create(
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<FishkaCardRepository> fishkaCardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new RewardInteractor_Factory(rewardRepositoryProvider, fishkaCardRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, authV2RepositoryProvider, logoutListenerProvider);
  }

  /**
   * Calls the constructor with its five arguments and nothing more, so the AuthV2Repository and
   * LogoutListener are not supplied here.
   */
  public static RewardInteractor newInstance(RewardRepository rewardRepository,
      FishkaCardRepository fishkaCardRepository, UserRepository userRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new RewardInteractor(rewardRepository, fishkaCardRepository, userRepository, threadExecutor, postExecutionThread);
  }
}
