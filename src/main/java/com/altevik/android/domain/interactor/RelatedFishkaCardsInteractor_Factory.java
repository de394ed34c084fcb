/*
 * Builds RelatedFishkaCardsInteractor objects for Dagger via the Factory interface, taking each
 * dependency from a javax.inject Provider held in a final field. get() resolves the
 * RelatedFishkaCardsRepository, thread executor, user repository and post-execution thread for the
 * constructor. It then resolves the AuthV2Repository and LogoutListener and passes them, with the
 * new object, to the BaseAuthorizeInteractor_MembersInjector helpers. Nothing is stored between
 * calls, so each get() yields a new interactor.
 */
package com.altevik.android.domain.interactor;

import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor_MembersInjector;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.domain.repository.AuthV2Repository;
import com.altevik.android.domain.repository.RelatedFishkaCardsRepository;
import com.altevik.android.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RelatedFishkaCardsInteractor_Factory implements Factory<RelatedFishkaCardsInteractor> {
  /**
   * Holds the RelatedFishkaCardsRepository provider under the name cardRepositoryProvider; it
   * becomes the first constructor argument.
   */
  private final Provider<RelatedFishkaCardsRepository> cardRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AuthV2Repository> authV2RepositoryProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * Keeps the providers unchecked; a null provider leads to a NullPointerException once get()
   * calls it.
   */
  public RelatedFishkaCardsInteractor_Factory(
      Provider<RelatedFishkaCardsRepository> cardRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.authV2RepositoryProvider = authV2RepositoryProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public RelatedFishkaCardsInteractor get() {
    // Each provider is called once per get(), in the order the constructor's parameters require.
    RelatedFishkaCardsInteractor instance = newInstance(cardRepositoryProvider.get(), threadExecutorProvider.get(), userRepositoryProvider.get(), postExecutionThreadProvider.get());
    // Works on the constructed instance, so it must run after newInstance; the auth repository
    // goes in before the logout listener.
    BaseAuthorizeInteractor_MembersInjector.injectAuthV2Repository(instance, authV2RepositoryProvider.get());
    BaseAuthorizeInteractor_MembersInjector.injectSetLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  public static RelatedFishkaCardsInteractor_Factory create(
      Provider<RelatedFishkaCardsRepository> cardRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    // Returns a factory built from the six providers in constructor order.
    return new RelatedFishkaCardsInteractor_Factory(cardRepositoryProvider, threadExecutorProvider, userRepositoryProvider, postExecutionThreadProvider, authV2RepositoryProvider, logoutListenerProvider);
  }

  /**
   * Only constructs the interactor, without the two member injections get() performs afterwards.
   */
  public static RelatedFishkaCardsInteractor newInstance(
      RelatedFishkaCardsRepository cardRepository, ThreadExecutor threadExecutor,
      UserRepository userRepository, PostExecutionThread postExecutionThread) {
    return new RelatedFishkaCardsInteractor(cardRepository, threadExecutor, userRepository, postExecutionThread);
  }
}
