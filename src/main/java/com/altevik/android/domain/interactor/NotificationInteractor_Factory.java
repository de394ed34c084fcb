/*
 * Creates NotificationInteractor objects under Dagger's Factory contract. Of its six providers,
 * the ThreadExecutor, PostExecutionThread, UserRepository and NotificationRepository values go to
 * the constructor in that order. The AuthV2Repository and LogoutListener values are applied
 * afterwards through BaseAuthorizeInteractor_MembersInjector. The executor pair comes first here,
 * unlike the repository-first order of several sibling factories.
 */
package com.altevik.android.domain.interactor;

import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor_MembersInjector;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.domain.repository.AuthV2Repository;
import com.altevik.android.domain.repository.UserRepository;
import com.altevik.android.domain.repository_kt.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationInteractor_Factory implements Factory<NotificationInteractor> {
  /**
   * The first four fields line up with newInstance's parameters; the last two are needed only by
   * the injection in get.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<AuthV2Repository> authV2RepositoryProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * Stores providers without checking them, so a null one shows up only when get runs.
   */
  public NotificationInteractor_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.authV2RepositoryProvider = authV2RepositoryProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public NotificationInteractor get() {
    // All four constructor providers are read on each call and a new interactor is created every
    // time.
    NotificationInteractor instance = newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), userRepositoryProvider.get(), notificationRepositoryProvider.get());
    // Injection needs the constructed instance, so it follows newInstance. The AuthV2Repository is
    // set before the logout listener.
    BaseAuthorizeInteractor_MembersInjector.injectAuthV2Repository(instance, authV2RepositoryProvider.get());
    BaseAuthorizeInteractor_MembersInjector.injectSetLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor, with the same six providers in the same order.
   */
  public static NotificationInteractor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new NotificationInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider, notificationRepositoryProvider, authV2RepositoryProvider, logoutListenerProvider);
  }

  /**
   * Constructs from plain values and skips the two injection steps that get performs afterwards.
   */
  public static NotificationInteractor newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, UserRepository userRepository,
      NotificationRepository notificationRepository) {
    return new NotificationInteractor(threadExecutor, postExecutionThread, userRepository, notificationRepository);
  }
}
