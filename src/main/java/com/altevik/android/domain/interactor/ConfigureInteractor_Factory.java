/*
 * Builds ConfigureInteractor objects for Dagger from four stored Providers. Each get() asks every
 * provider once and passes the results straight to the constructor through newInstance. There is
 * no member injection step, so the returned object is complete once the constructor finishes.
 * create and the constructor only keep the providers, and none is called until get() runs.
 */
package com.altevik.android.domain.interactor;

import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.repository.ConfigureRepository;
import com.altevik.android.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigureInteractor_Factory implements Factory<ConfigureInteractor> {
  private final Provider<ConfigureRepository> configureRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ConfigureInteractor_Factory(Provider<ConfigureRepository> configureRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.configureRepositoryProvider = configureRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ConfigureInteractor get() {
    // The argument order is configure repository, user repository, thread executor, post-execution
    // thread. This differs from the charity and discount card factories, where the executor comes
    // before the user repository, and it must match ConfigureInteractor's constructor.
    return newInstance(configureRepositoryProvider.get(), userRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static ConfigureInteractor_Factory create(
      Provider<ConfigureRepository> configureRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ConfigureInteractor_Factory(configureRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Gives the same result as get() with the values supplied directly, since get() adds nothing
   * beyond this call.
   */
  public static ConfigureInteractor newInstance(ConfigureRepository configureRepository,
      UserRepository userRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new ConfigureInteractor(configureRepository, userRepository, threadExecutor, postExecutionThread);
  }
}
