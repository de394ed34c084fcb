/*
 * Supplies ProfileInteractor instances to Dagger via the Factory interface, with each dependency
 * held as a javax.inject Provider in a final field. get() first builds the object from the profile
 * and user repositories and the two executors. It then fetches the AuthV2Repository and
 * LogoutListener and hands them to the BaseAuthorizeInteractor_MembersInjector helpers for that
 * object. Each call creates a fresh interactor, and the factory keeps no instance.
 */
package com.altevik.android.domain.interactor;

import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor_MembersInjector;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.domain.repository.AuthV2Repository;
import com.altevik.android.domain.repository.ProfileRepository;
import com.altevik.android.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileInteractor_Factory implements Factory<ProfileInteractor> {
  /**
   * Field order matches the constructor parameters; only the last two providers are outside the
   * constructor call.
   */
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AuthV2Repository> authV2RepositoryProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * No null check is made here, so a missing provider shows up as a NullPointerException on the
   * first get().
   */
  public ProfileInteractor_Factory(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.authV2RepositoryProvider = authV2RepositoryProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public ProfileInteractor get() {
    // The four providers are read in the order newInstance expects, which is the order it passes
    // to the ProfileInteractor constructor.
    ProfileInteractor instance = newInstance(profileRepositoryProvider.get(), userRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Runs only once the object exists; dropping these two calls would return the object without
    // this factory ever passing it these two dependencies.
    BaseAuthorizeInteractor_MembersInjector.injectAuthV2Repository(instance, authV2RepositoryProvider.get());
    BaseAuthorizeInteractor_MembersInjector.injectSetLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  public static ProfileInteractor_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new ProfileInteractor_Factory(profileRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, authV2RepositoryProvider, logoutListenerProvider);
  }

  /**
   * Calls the constructor only, skipping the two member injections that get() performs.
   */
  public static ProfileInteractor newInstance(ProfileRepository profileRepository,
      UserRepository userRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new ProfileInteractor(profileRepository, userRepository, threadExecutor, postExecutionThread);
  }
}
