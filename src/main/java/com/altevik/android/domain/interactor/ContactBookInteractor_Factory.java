/*
 * Builds ContactBookInteractor objects for Dagger from six stored Providers. A get() call resolves
 * the user repository, contact book repository, thread executor and post-execution thread, then
 * constructs the interactor through newInstance. It then passes the auth repository and the logout
 * listener, in that order, to BaseAuthorizeInteractor_MembersInjector. The instance is returned
 * only after both injector calls. create and the constructor store the providers, and none is
 * invoked before get().
 */
package com.altevik.android.domain.interactor;

import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor_MembersInjector;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.domain.repository.AuthV2Repository;
import com.altevik.android.domain.repository.ContactBookRepository;
import com.altevik.android.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactBookInteractor_Factory implements Factory<ContactBookInteractor> {
  /**
   * The user repository comes first here, whereas every other factory above and below puts its own
   * repository first in the constructor.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ContactBookRepository> contactBookRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AuthV2Repository> authV2RepositoryProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  public ContactBookInteractor_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ContactBookRepository> contactBookRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.contactBookRepositoryProvider = contactBookRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.authV2RepositoryProvider = authV2RepositoryProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public ContactBookInteractor get() {
    // Each call fetches values from the providers again. Whether those values are shared objects
    // depends on the bindings behind the providers, not on this factory.
    ContactBookInteractor instance = newInstance(userRepositoryProvider.get(), contactBookRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // This runs after construction, so the constructor cannot rely on the auth repository or
    // logout listener supplied by these two calls.
    BaseAuthorizeInteractor_MembersInjector.injectAuthV2Repository(instance, authV2RepositoryProvider.get());
    BaseAuthorizeInteractor_MembersInjector.injectSetLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  public static ContactBookInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ContactBookRepository> contactBookRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new ContactBookInteractor_Factory(userRepositoryProvider, contactBookRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, authV2RepositoryProvider, logoutListenerProvider);
  }

  /**
   * Omits the two member injections that get() performs.
   */
  public static ContactBookInteractor newInstance(UserRepository userRepository,
      ContactBookRepository contactBookRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new ContactBookInteractor(userRepository, contactBookRepository, threadExecutor, postExecutionThread);
  }
}
