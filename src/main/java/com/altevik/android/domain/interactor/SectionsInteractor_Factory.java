/*
 * Builds SectionsInteractor objects on request for Dagger's dependency graph. The constructor only
 * stores six providers. Each get() call pulls four of them to construct the interactor through
 * newInstance, then pulls the other two and passes them to
 * BaseAuthorizeInteractor_MembersInjector, so the returned object has both its constructor
 * arguments and its authorization members set. create is the static way to wrap the providers, and
 * newInstance builds the object with constructor arguments alone.
 */
package com.altevik.android.domain.interactor;

import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor_MembersInjector;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.domain.repository.AuthV2Repository;
import com.altevik.android.domain.repository.SectionsRepository;
import com.altevik.android.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionsInteractor_Factory implements Factory<SectionsInteractor> {
  /**
   * Supplies the first constructor argument. The four constructor providers are read in the order
   * their arguments appear on each get().
   */
  private final Provider<SectionsRepository> sectionsRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Not passed to the constructor. Its value goes to the members injector only after the instance
   * exists.
   */
  private final Provider<AuthV2Repository> authV2RepositoryProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * Stores the providers without calling any of them, so no dependency is resolved until get()
   * runs.
   */
  public SectionsInteractor_Factory(Provider<SectionsRepository> sectionsRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.sectionsRepositoryProvider = sectionsRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.authV2RepositoryProvider = authV2RepositoryProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public SectionsInteractor get() {
    // Java evaluates arguments left to right, so the providers are asked in this order. If any of
    // them throws, get() fails before an instance is made.
    SectionsInteractor instance =
        newInstance(
            sectionsRepositoryProvider.get(),
            threadExecutorProvider.get(),
            userRepositoryProvider.get(),
            postExecutionThreadProvider.get());
    // Member injection needs the constructed instance, which is why it runs after newInstance and
    // not inside it.
    BaseAuthorizeInteractor_MembersInjector.injectAuthV2Repository(
        instance, authV2RepositoryProvider.get());
    BaseAuthorizeInteractor_MembersInjector.injectSetLogoutListener(
        instance, logoutListenerProvider.get());
    // Every call repeats the whole sequence, so whether two results share a repository depends on
    // how each provider is bound.
    return instance;
  }

  public static SectionsInteractor_Factory create(
      Provider<SectionsRepository> sectionsRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new SectionsInteractor_Factory(
        sectionsRepositoryProvider,
        threadExecutorProvider,
        userRepositoryProvider,
        postExecutionThreadProvider,
        authV2RepositoryProvider,
        logoutListenerProvider);
  }

  /**
   * This method performs no member injection itself; get() adds the AuthV2Repository and
   * LogoutListener afterwards.
   */
  public static SectionsInteractor newInstance(
      SectionsRepository sectionsRepository,
      ThreadExecutor threadExecutor,
      UserRepository userRepository,
      PostExecutionThread postExecutionThread) {
    return new SectionsInteractor(
        sectionsRepository, threadExecutor, userRepository, postExecutionThread);
  }
}
