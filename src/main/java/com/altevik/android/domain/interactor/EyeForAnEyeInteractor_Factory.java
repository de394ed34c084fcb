/*
 * Builds EyeForAnEyeInteractor instances for Dagger from seven providers. Each call to get()
 * resolves every provider once, passes five of the values to the constructor, and then sets the
 * remaining two through BaseAuthorizeInteractor_MembersInjector before returning the object.
 * Construction must come before that injection, since the injector needs an existing instance.
 */
package com.altevik.android.domain.interactor;

import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor_MembersInjector;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.domain.repository.AuthV2Repository;
import com.altevik.android.domain.repository.FishkaCardRepository;
import com.altevik.android.domain.repository.UserRepository;
import com.altevik.android.domain.repository_kt.EyeForAnEyeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stateless apart from the providers, so every get() call builds and returns a new interactor.
 */
public final class EyeForAnEyeInteractor_Factory implements Factory<EyeForAnEyeInteractor> {
  /**
   * Each provider is stored unresolved and is only asked for a value inside get(), so a dependency
   * is fetched per built instance rather than once for the factory.
   */
  private final Provider<EyeForAnEyeRepository> eyeForAnEyeRepositoryProvider;

  private final Provider<FishkaCardRepository> fishkaCardRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * This provider and the auth repository provider below are not constructor arguments; their
   * values are set on the instance after it is built.
   */
  private final Provider<LogoutListener> logoutListenerProvider;

  private final Provider<AuthV2Repository> authRepositoryProvider;

  public EyeForAnEyeInteractor_Factory(
      Provider<EyeForAnEyeRepository> eyeForAnEyeRepositoryProvider,
      Provider<FishkaCardRepository> fishkaCardRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LogoutListener> logoutListenerProvider,
      Provider<AuthV2Repository> authRepositoryProvider) {
    this.eyeForAnEyeRepositoryProvider = eyeForAnEyeRepositoryProvider;
    this.fishkaCardRepositoryProvider = fishkaCardRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.logoutListenerProvider = logoutListenerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public EyeForAnEyeInteractor get() {
    // Argument order must match the interactor constructor: repository, card repository, executor,
    // user repository, post-execution thread.
    EyeForAnEyeInteractor instance = newInstance(eyeForAnEyeRepositoryProvider.get(), fishkaCardRepositoryProvider.get(), threadExecutorProvider.get(), userRepositoryProvider.get(), postExecutionThreadProvider.get());
    // Injection runs after construction, so the constructor cannot rely on the logout listener or
    // the auth repository being set.
    BaseAuthorizeInteractor_MembersInjector.injectSetLogoutListener(instance, logoutListenerProvider.get());
    BaseAuthorizeInteractor_MembersInjector.injectAuthV2Repository(instance, authRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point used in place of the constructor; it only forwards the seven providers in
   * the same order.
   */
  public static EyeForAnEyeInteractor_Factory create(
      Provider<EyeForAnEyeRepository> eyeForAnEyeRepositoryProvider,
      Provider<FishkaCardRepository> fishkaCardRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LogoutListener> logoutListenerProvider,
      Provider<AuthV2Repository> authRepositoryProvider) {
    return new EyeForAnEyeInteractor_Factory(eyeForAnEyeRepositoryProvider, fishkaCardRepositoryProvider, threadExecutorProvider, userRepositoryProvider, postExecutionThreadProvider, logoutListenerProvider, authRepositoryProvider);
  }

  /**
   * Builds the interactor without members injection, so an instance from this method alone has
   * neither the logout listener nor the auth repository set.
   */
  public static EyeForAnEyeInteractor newInstance(EyeForAnEyeRepository eyeForAnEyeRepository,
      FishkaCardRepository fishkaCardRepository, ThreadExecutor threadExecutor,
      UserRepository userRepository, PostExecutionThread postExecutionThread) {
    return new EyeForAnEyeInteractor(eyeForAnEyeRepository, fishkaCardRepository, threadExecutor, userRepository, postExecutionThread);
  }
}
