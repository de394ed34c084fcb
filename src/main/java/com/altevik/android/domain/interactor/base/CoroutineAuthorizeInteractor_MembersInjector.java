/*
 * Dagger member injector that assigns a logout listener directly to the logoutListener field of a
 * CoroutineAuthorizeInteractor after it has been constructed.
 */
package com.altevik.android.domain.interactor.base;

import dagger.MembersInjector;

public abstract class CoroutineAuthorizeInteractor_MembersInjector implements MembersInjector<CoroutineAuthorizeInteractor> {
  public static void injectLogoutListener(CoroutineAuthorizeInteractor instance,
      LogoutListener logoutListener) {
    instance.logoutListener = logoutListener;
  }
}
