/*
 * Produces TargetInteractor objects for Dagger out of seven stored providers. On each get(), five
 * providers (target, user, FishkaCard, thread executor, post-execution thread) are resolved in
 * that order and passed to the constructor by newInstance. The remaining two, AuthV2Repository and
 * LogoutListener, are resolved afterwards and applied to the new instance through
 * BaseAuthorizeInteractor_MembersInjector. create constructs the factory from providers, while
 * newInstance builds an interactor from ready values without member injection.
 */
package com.altevik.android.domain.interactor;

import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor_MembersInjector;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.domain.repository.AuthV2Repository;
import com.altevik.android.domain.repository.FishkaCardRepository;
import com.altevik.android.domain.repository.TargetRepository;
import com.altevik.android.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TargetInteractor_Factory implements Factory<TargetInteractor> {
  /**
   * First of the five constructor providers, read in field order inside get().
   */
  private final Provider<TargetRepository> targetRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Supplies the third constructor argument, between the user repository and the thread executor.
   */
  private final Provider<FishkaCardRepository> fishkaCardRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Not a constructor dependency. Its value is set on the instance by the members injector.
   */
  private final Provider<AuthV2Repository> authV2RepositoryProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * Stores the providers only, so creating the factory triggers no lookups.
   */
  public TargetInteractor_Factory(Provider<TargetRepository> targetRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FishkaCardRepository> fishkaCardRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.targetRepositoryProvider = targetRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.fishkaCardRepositoryProvider = fishkaCardRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.authV2RepositoryProvider = authV2RepositoryProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public TargetInteractor get() {
    // The five providers are asked left to right. If one throws, the later ones are never asked
    // and no instance is built.
    TargetInteractor instance =
        newInstance(
            targetRepositoryProvider.get(),
            userRepositoryProvider.get(),
            fishkaCardRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Must come after construction because the injector needs the instance to set members on.
    BaseAuthorizeInteractor_MembersInjector.injectAuthV2Repository(
        instance, authV2RepositoryProvider.get());
    BaseAuthorizeInteractor_MembersInjector.injectSetLogoutListener(
        instance, logoutListenerProvider.get());
    // Returns a new interactor on each call; whether dependencies are shared across calls depends
    // on each provider's scope.
    return instance;
  }

  public static TargetInteractor_Factory create(
      Provider<TargetRepository> targetRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FishkaCardRepository> fishkaCardRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new TargetInteractor_Factory(
        targetRepositoryProvider,
        userRepositoryProvider,
        fishkaCardRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        authV2RepositoryProvider,
        logoutListenerProvider);
  }

  /**
   * Performs construction only, so an object built here lacks the AuthV2Repository and
   * LogoutListener that get() adds.
   */
  public static TargetInteractor newInstance(TargetRepository targetRepository,
      UserRepository userRepository, FishkaCardRepository fishkaCardRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new TargetInteractor(
        targetRepository,
        userRepository,
        fishkaCardRepository,
        threadExecutor,
        postExecutionThread);
  }
}
