/*
 * Builds PresentsInteractor objects for Dagger through its Factory interface, drawing every
 * dependency from a javax.inject Provider kept in a final field. Calling get() resolves four
 * providers for the constructor, then resolves the other two and passes them, with the new object,
 * to the BaseAuthorizeInteractor_MembersInjector helpers. Nothing is cached, so each get() returns
 * a new interactor.
 */
package com.altevik.android.domain.interactor;

import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor_MembersInjector;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.domain.repository.AuthV2Repository;
import com.altevik.android.domain.repository.PresentsRepository;
import com.altevik.android.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresentsInteractor_Factory implements Factory<PresentsInteractor> {
  /**
   * The first four providers feed the constructor; the AuthV2Repository and LogoutListener
   * providers are used only after construction.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<PresentsRepository> presentsRepositoryProvider;

  private final Provider<AuthV2Repository> authV2RepositoryProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * Providers are stored unchecked; a null one fails only later, with a NullPointerException when
   * get() calls it.
   */
  public PresentsInteractor_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PresentsRepository> presentsRepositoryProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.presentsRepositoryProvider = presentsRepositoryProvider;
    this.authV2RepositoryProvider = authV2RepositoryProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public PresentsInteractor get() {
    PresentsInteractor instance = newInstance(userRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), presentsRepositoryProvider.get());
    // Member injection needs the finished instance, so it must follow newInstance; the auth
    // repository is set before the logout listener.
    BaseAuthorizeInteractor_MembersInjector.injectAuthV2Repository(instance, authV2RepositoryProvider.get());
    BaseAuthorizeInteractor_MembersInjector.injectSetLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor, taking the six providers in the same order.
   */
  public static PresentsInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PresentsRepository> presentsRepositoryProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new PresentsInteractor_Factory(userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, presentsRepositoryProvider, authV2RepositoryProvider, logoutListenerProvider);
  }

  /**
   * Runs the constructor alone, so an interactor built here has not received the AuthV2Repository
   * or LogoutListener that get() adds.
   */
  public static PresentsInteractor newInstance(UserRepository userRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      PresentsRepository presentsRepository) {
    return new PresentsInteractor(userRepository, threadExecutor, postExecutionThread, presentsRepository);
  }
}
