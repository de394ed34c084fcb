/*
 * Produces InfoMessagesInteractor objects under Dagger's Factory contract. Seven providers are
 * held. Each get draws five of their values for the constructor and then passes the
 * AuthV2Repository and LogoutListener values to BaseAuthorizeInteractor_MembersInjector for the
 * new object. The constructor order differs from most neighbouring factories: the two message
 * repositories come first and the ThreadExecutor precedes the UserRepository.
 */
package com.altevik.android.domain.interactor;

import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor_MembersInjector;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.domain.repository.AuthV2Repository;
import com.altevik.android.domain.repository.InfoMessageStatusRepository;
import com.altevik.android.domain.repository.UserRepository;
import com.altevik.android.domain.repository_kt.InfoMessagesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoMessagesInteractor_Factory implements Factory<InfoMessagesInteractor> {
  /**
   * The field order mirrors the constructor's parameter order, which get relies on when it
   * forwards values to newInstance.
   */
  private final Provider<InfoMessagesRepository> infoMessagesRepositoryProvider;

  private final Provider<InfoMessageStatusRepository> infoMessageStatusRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AuthV2Repository> authV2RepositoryProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * Stores each provider without validation, so a null one is noticed only when get calls it.
   */
  public InfoMessagesInteractor_Factory(
      Provider<InfoMessagesRepository> infoMessagesRepositoryProvider,
      Provider<InfoMessageStatusRepository> infoMessageStatusRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.infoMessagesRepositoryProvider = infoMessagesRepositoryProvider;
    this.infoMessageStatusRepositoryProvider = infoMessageStatusRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.authV2RepositoryProvider = authV2RepositoryProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public InfoMessagesInteractor get() {
    // For example, the third value passed is from threadExecutorProvider and the fourth from
    // userRepositoryProvider, matching newInstance's signature. Because every parameter type is
    // distinct, swapping those two would fail to compile. A new interactor is built on every call.
    InfoMessagesInteractor instance = newInstance(infoMessagesRepositoryProvider.get(), infoMessageStatusRepositoryProvider.get(), threadExecutorProvider.get(), userRepositoryProvider.get(), postExecutionThreadProvider.get());
    // Runs only after the instance exists. The AuthV2Repository is injected first, then the logout
    // listener.
    BaseAuthorizeInteractor_MembersInjector.injectAuthV2Repository(instance, authV2RepositoryProvider.get());
    BaseAuthorizeInteractor_MembersInjector.injectSetLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor, with the seven providers in the same order.
   */
  public static InfoMessagesInteractor_Factory create(
      Provider<InfoMessagesRepository> infoMessagesRepositoryProvider,
      Provider<InfoMessageStatusRepository> infoMessageStatusRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new InfoMessagesInteractor_Factory(infoMessagesRepositoryProvider, infoMessageStatusRepositoryProvider, threadExecutorProvider, userRepositoryProvider, postExecutionThreadProvider, authV2RepositoryProvider, logoutListenerProvider);
  }

  /**
   * Builds the interactor from five plain values. It does none of the post-construction injection
   * that get adds, so an object from here lacks those two members as far as this class is
   * concerned.
   */
  public static InfoMessagesInteractor newInstance(
      InfoMessagesRepository infoMessagesRepository,
      InfoMessageStatusRepository infoMessageStatusRepository, ThreadExecutor threadExecutor,
      UserRepository userRepository, PostExecutionThread postExecutionThread) {
    return new InfoMessagesInteractor(infoMessagesRepository, infoMessageStatusRepository, threadExecutor, userRepository, postExecutionThread);
  }
}
