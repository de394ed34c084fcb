/*
 * Builds ChatBotInteractor objects for Dagger from four stored Providers. get() passes the chat
 * bot repository, user repository and auth repository straight to the constructor. It then gives
 * the logout listener to CoroutineAuthorizeInteractor_MembersInjector. Unlike the factories here
 * that take thread executors, this one passes the auth repository as a constructor argument rather
 * than injecting it as a member.
 */
package com.altevik.android.domain.interactor;

import com.altevik.android.domain.interactor.base.CoroutineAuthorizeInteractor_MembersInjector;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.domain.repository.AuthV2Repository;
import com.altevik.android.domain.repository.UserRepository;
import com.altevik.android.domain.repository_kt.ChatBotRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatBotInteractor_Factory implements Factory<ChatBotInteractor> {
  private final Provider<ChatBotRepository> repositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthV2Repository> authRepositoryProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  public ChatBotInteractor_Factory(Provider<ChatBotRepository> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthV2Repository> authRepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public ChatBotInteractor get() {
    // Providers are called in argument order: chat bot, user, then auth repository. The logout
    // listener provider is called only afterward.
    ChatBotInteractor instance = newInstance(repositoryProvider.get(), userRepositoryProvider.get(), authRepositoryProvider.get());
    // This is the only member injection, so skipping it returns an interactor whose logout
    // listener was never passed in.
    CoroutineAuthorizeInteractor_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  public static ChatBotInteractor_Factory create(Provider<ChatBotRepository> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthV2Repository> authRepositoryProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new ChatBotInteractor_Factory(repositoryProvider, userRepositoryProvider, authRepositoryProvider, logoutListenerProvider);
  }

  /**
   * Takes three arguments only, so calling this directly leaves out the logout listener.
   */
  public static ChatBotInteractor newInstance(ChatBotRepository repository,
      UserRepository userRepository, AuthV2Repository authRepository) {
    return new ChatBotInteractor(repository, userRepository, authRepository);
  }
}
