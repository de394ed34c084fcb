/*
 * Dagger factory that builds UserAnalyticsInteractor from five providers. The providers are stored
 * when the factory is made and read again on every get call, which constructs a new interactor
 * each time. The static newInstance lets callers build the interactor directly from
 * already-resolved dependencies.
 */
package com.altevik.android.domain.interactor;

import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.repository.FishkaCardRepository;
import com.altevik.android.domain.repository.TargetRepository;
import com.altevik.android.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAnalyticsInteractor_Factory implements Factory<UserAnalyticsInteractor> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TargetRepository> targetRepositoryProvider;

  private final Provider<FishkaCardRepository> fishkaCardRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UserAnalyticsInteractor_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<TargetRepository> targetRepositoryProvider,
      Provider<FishkaCardRepository> fishkaCardRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.targetRepositoryProvider = targetRepositoryProvider;
    this.fishkaCardRepositoryProvider = fishkaCardRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Calls each provider once per call and passes the results in the constructor's parameter order:
   * user, target, card, thread executor, post-execution thread. Whether repeated calls share
   * dependency objects depends on what the providers return.
   */
  @Override
  public UserAnalyticsInteractor get() {
    return newInstance(userRepositoryProvider.get(), targetRepositoryProvider.get(), fishkaCardRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Wraps the five providers in a fresh factory without calling any of them, so no dependency is
   * resolved until get runs.
   */
  public static UserAnalyticsInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<TargetRepository> targetRepositoryProvider,
      Provider<FishkaCardRepository> fishkaCardRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UserAnalyticsInteractor_Factory(userRepositoryProvider, targetRepositoryProvider, fishkaCardRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Matches the interactor constructor's parameter order exactly. Reordering either side here
   * would hand the wrong repository to the wrong parameter wherever the types match.
   */
  public static UserAnalyticsInteractor newInstance(UserRepository userRepository,
      TargetRepository targetRepository, FishkaCardRepository fishkaCardRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new UserAnalyticsInteractor(userRepository, targetRepository, fishkaCardRepository, threadExecutor, postExecutionThread);
  }
}
