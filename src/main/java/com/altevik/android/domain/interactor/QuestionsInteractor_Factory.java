/*
 * Gives Dagger QuestionsInteractor instances through the Factory interface, with each dependency
 * supplied by a javax.inject Provider kept in a final field. get() builds the interactor from the
 * questions repository, thread executor, user repository and post-execution thread. It then
 * fetches the AuthV2Repository and LogoutListener and hands them to the
 * BaseAuthorizeInteractor_MembersInjector helpers along with the new object. Every call constructs
 * a fresh interactor.
 */
package com.altevik.android.domain.interactor;

import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor_MembersInjector;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.domain.repository.AuthV2Repository;
import com.altevik.android.domain.repository.QuestionsRepository;
import com.altevik.android.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionsInteractor_Factory implements Factory<QuestionsInteractor> {
  /**
   * Four providers serve the constructor and two serve member injection; the last two fields are
   * the member-injection ones.
   */
  private final Provider<QuestionsRepository> questionsRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AuthV2Repository> authV2RepositoryProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * Stores providers as passed; none is invoked until get(), so a null one fails only there with a
   * NullPointerException.
   */
  public QuestionsInteractor_Factory(
      Provider<QuestionsRepository> questionsRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.questionsRepositoryProvider = questionsRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.authV2RepositoryProvider = authV2RepositoryProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public QuestionsInteractor get() {
    // Arguments follow the newInstance order: repository, thread executor, user repository,
    // post-execution thread.
    QuestionsInteractor instance = newInstance(questionsRepositoryProvider.get(), threadExecutorProvider.get(), userRepositoryProvider.get(), postExecutionThreadProvider.get());
    // Needs the instance from the previous step, so it stays after newInstance; without it this
    // factory would hand back an interactor it never gave an AuthV2Repository.
    BaseAuthorizeInteractor_MembersInjector.injectAuthV2Repository(instance, authV2RepositoryProvider.get());
    BaseAuthorizeInteractor_MembersInjector.injectSetLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor with the six providers in the same order.
   */
  public static QuestionsInteractor_Factory create(
      Provider<QuestionsRepository> questionsRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new QuestionsInteractor_Factory(questionsRepositoryProvider, threadExecutorProvider, userRepositoryProvider, postExecutionThreadProvider, authV2RepositoryProvider, logoutListenerProvider);
  }

  /**
   * Calls the constructor alone and skips both member injections done in get().
   */
  public static QuestionsInteractor newInstance(QuestionsRepository questionsRepository,
      ThreadExecutor threadExecutor, UserRepository userRepository,
      PostExecutionThread postExecutionThread) {
    return new QuestionsInteractor(questionsRepository, threadExecutor, userRepository, postExecutionThread);
  }
}
