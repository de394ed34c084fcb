/*
 * Supplies UnreadMessagesInteractor objects to Dagger from six providers held in final fields.
 * Each get() resolves the unread-messages repository, thread executor, user repository and
 * post-execution thread providers in that order and constructs the interactor through newInstance.
 * It then resolves the AuthV2Repository and LogoutListener providers and passes their values to
 * BaseAuthorizeInteractor_MembersInjector for the new instance. create builds a factory from
 * providers, while newInstance constructs from values without that injection.
 */
package com.altevik.android.domain.interactor;

import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor_MembersInjector;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.domain.repository.AuthV2Repository;
import com.altevik.android.domain.repository.UnreadMessagesRepository;
import com.altevik.android.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnreadMessagesInteractor_Factory implements Factory<UnreadMessagesInteractor> {
  /**
   * Supplies the first constructor argument. The four constructor providers are read in field
   * order on every get().
   */
  private final Provider<UnreadMessagesRepository> unreadMessagesRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * This provider and the logout listener provider below serve member injection only and are never
   * constructor arguments.
   */
  private final Provider<AuthV2Repository> authV2RepositoryProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * Keeps the providers without calling them, so no dependency is looked up when the factory is
   * made.
   */
  public UnreadMessagesInteractor_Factory(Provider<UnreadMessagesRepository> unreadMessagesRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.unreadMessagesRepositoryProvider = unreadMessagesRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.authV2RepositoryProvider = authV2RepositoryProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public UnreadMessagesInteractor get() {
    // Java evaluates these arguments left to right. If one provider throws, get() ends with no
    // instance and no injection.
    UnreadMessagesInteractor instance =
        newInstance(
            unreadMessagesRepositoryProvider.get(),
            threadExecutorProvider.get(),
            userRepositoryProvider.get(),
            postExecutionThreadProvider.get());
    // Member injection runs on the constructed object, so it has to follow newInstance.
    BaseAuthorizeInteractor_MembersInjector.injectAuthV2Repository(
        instance, authV2RepositoryProvider.get());
    BaseAuthorizeInteractor_MembersInjector.injectSetLogoutListener(
        instance, logoutListenerProvider.get());
    // A fresh interactor is returned on each call; whether its repositories are shared depends on
    // how the providers are bound.
    return instance;
  }

  public static UnreadMessagesInteractor_Factory create(
      Provider<UnreadMessagesRepository> unreadMessagesRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new UnreadMessagesInteractor_Factory(
        unreadMessagesRepositoryProvider,
        threadExecutorProvider,
        userRepositoryProvider,
        postExecutionThreadProvider,
        authV2RepositoryProvider,
        logoutListenerProvider);
  }

  /**
   * Construction alone, so an instance built here has neither the AuthV2Repository nor the
   * LogoutListener that get() injects.
   */
  public static UnreadMessagesInteractor newInstance(
      UnreadMessagesRepository unreadMessagesRepository,
      ThreadExecutor threadExecutor,
      UserRepository userRepository,
      PostExecutionThread postExecutionThread) {
    return new UnreadMessagesInteractor(
        unreadMessagesRepository, threadExecutor, userRepository, postExecutionThread);
  }
}
