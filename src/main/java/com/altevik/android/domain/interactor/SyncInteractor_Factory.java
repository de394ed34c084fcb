/*
 * Supplies SyncInteractor objects to Dagger from nine stored providers. The get() method reads the
 * first seven providers in field order (partners, online partners, partner addresses, user,
 * configure, thread executor, post-execution thread) and passes those values to the constructor
 * through newInstance. It then reads the AuthV2Repository and LogoutListener providers and injects
 * them into the new object through BaseAuthorizeInteractor_MembersInjector. create only wraps the
 * nine providers. newInstance builds the object from direct values without the injection step.
 */
package com.altevik.android.domain.interactor;

import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor_MembersInjector;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.domain.repository.AuthV2Repository;
import com.altevik.android.domain.repository.ConfigureRepository;
import com.altevik.android.domain.repository.OnlinePartnersRepository;
import com.altevik.android.domain.repository.PartnersAddressesRepository;
import com.altevik.android.domain.repository.PartnersRepository;
import com.altevik.android.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncInteractor_Factory implements Factory<SyncInteractor> {
  /**
   * First of seven providers whose values feed the SyncInteractor constructor, in the same order
   * as the fields.
   */
  private final Provider<PartnersRepository> partnersRepositoryProvider;

  private final Provider<OnlinePartnersRepository> onlinePartnersRepositoryProvider;

  private final Provider<PartnersAddressesRepository> partnersAddressesRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ConfigureRepository> configureRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * This provider and the logout listener provider below are the only ones not used as constructor
   * arguments; both are applied after construction.
   */
  private final Provider<AuthV2Repository> authV2RepositoryProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * Only assigns fields; no provider is called here, so resolution is deferred to each get().
   */
  public SyncInteractor_Factory(Provider<PartnersRepository> partnersRepositoryProvider,
      Provider<OnlinePartnersRepository> onlinePartnersRepositoryProvider,
      Provider<PartnersAddressesRepository> partnersAddressesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConfigureRepository> configureRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.partnersRepositoryProvider = partnersRepositoryProvider;
    this.onlinePartnersRepositoryProvider = onlinePartnersRepositoryProvider;
    this.partnersAddressesRepositoryProvider = partnersAddressesRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.configureRepositoryProvider = configureRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.authV2RepositoryProvider = authV2RepositoryProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public SyncInteractor get() {
    // Argument order must match the SyncInteractor constructor. Reordering these seven calls would
    // pass repositories to the wrong parameters wherever the types allow it, or fail to compile
    // where they don't.
    SyncInteractor instance =
        newInstance(
            partnersRepositoryProvider.get(),
            onlinePartnersRepositoryProvider.get(),
            partnersAddressesRepositoryProvider.get(),
            userRepositoryProvider.get(),
            configureRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Both injection steps need the constructed instance and so come after newInstance.
    BaseAuthorizeInteractor_MembersInjector.injectAuthV2Repository(
        instance, authV2RepositoryProvider.get());
    // The LogoutListener is read only now, after the AuthV2Repository, so a failure here leaves
    // the earlier work discarded and nothing returned.
    BaseAuthorizeInteractor_MembersInjector.injectSetLogoutListener(
        instance, logoutListenerProvider.get());
    // A fresh SyncInteractor is made on every call. Sharing of its dependencies depends on how
    // each provider is bound.
    return instance;
  }

  public static SyncInteractor_Factory create(
      Provider<PartnersRepository> partnersRepositoryProvider,
      Provider<OnlinePartnersRepository> onlinePartnersRepositoryProvider,
      Provider<PartnersAddressesRepository> partnersAddressesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConfigureRepository> configureRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthV2Repository> authV2RepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new SyncInteractor_Factory(
        partnersRepositoryProvider,
        onlinePartnersRepositoryProvider,
        partnersAddressesRepositoryProvider,
        userRepositoryProvider,
        configureRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        authV2RepositoryProvider,
        logoutListenerProvider);
  }

  /**
   * Direct construction only. Callers who use it bypass the AuthV2Repository and LogoutListener
   * injection that get() performs.
   */
  public static SyncInteractor newInstance(PartnersRepository partnersRepository,
      OnlinePartnersRepository onlinePartnersRepository,
      PartnersAddressesRepository partnersAddressesRepository, UserRepository userRepository,
      ConfigureRepository configureRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new SyncInteractor(
        partnersRepository,
        onlinePartnersRepository,
        partnersAddressesRepository,
        userRepository,
        configureRepository,
        threadExecutor,
        postExecutionThread);
  }
}
