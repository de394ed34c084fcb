/*
 * Builds FaqInteractor objects for Dagger from six stored Providers. get() resolves the Faq
 * repository, user repository, thread executor and post-execution thread, and constructs the
 * interactor through newInstance. It then passes the auth repository and logout listener to
 * BaseAuthorizeInteractor_MembersInjector, and returns the object only after both calls. create
 * and the constructor only store the providers.
 */
package com.altevik.android.domain.interactor;

import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor_MembersInjector;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.domain.repository.AuthV2Repository;
import com.altevik.android.domain.repository.FaqRepository;
import com.altevik.android.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqInteractor_Factory implements Factory<FaqInteractor> {
  /**
   * Supplies the interactor's own repository, which is the first constructor argument.
   */
  private final Provider<FaqRepository> faqRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AuthV2Repository> authV2RepositoryProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  public FaqInteractor_Factory(Provider<FaqRepository> faqRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.faqRepositoryProvider = faqRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.authV2RepositoryProvider = authV2RepositoryProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public FaqInteractor get() {
    // Here the user repository comes before the thread executor, the reverse of the charity,
    // discount card and FishkaCard factories. The order has to match FaqInteractor's constructor.
    FaqInteractor instance = newInstance(faqRepositoryProvider.get(), userRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    BaseAuthorizeInteractor_MembersInjector.injectAuthV2Repository(instance, authV2RepositoryProvider.get());
    // If the logout listener provider throws, the exception leaves get() and the partly injected
    // instance is discarded, never returned.
    BaseAuthorizeInteractor_MembersInjector.injectSetLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  public static FaqInteractor_Factory create(Provider<FaqRepository> faqRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new FaqInteractor_Factory(faqRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, authV2RepositoryProvider, logoutListenerProvider);
  }

  /**
   * Does not call the member injector, so the result lacks what get() adds through its two
   * injector calls.
   */
  public static FaqInteractor newInstance(FaqRepository faqRepository,
      UserRepository userRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new FaqInteractor(faqRepository, userRepository, threadExecutor, postExecutionThread);
  }
}
