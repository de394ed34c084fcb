package com.altevik.android.domain.interactor.base;

import com.altevik.android.domain.repository.AuthV2Repository;

import dagger.MembersInjector;

/**
 * Dagger member injectors for BaseAuthorizeInteractor, called after construction. One assigns the
 * authorization repository field directly; the other goes through the logout listener setter.
 */
public abstract class BaseAuthorizeInteractor_MembersInjector implements MembersInjector<BaseAuthorizeInteractor> {
  public static void injectAuthV2Repository(BaseAuthorizeInteractor instance,
      AuthV2Repository authV2Repository) {
    instance.authV2Repository = authV2Repository;
  }

  public static void injectSetLogoutListener(BaseAuthorizeInteractor instance,
      LogoutListener logoutListener) {
    instance.setLogoutListener(logoutListener);
  }
}
