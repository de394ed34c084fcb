/*
 * Supplies AuthNewViewModel objects, which need no dependencies. create() returns the one shared
 * factory held by InstanceHolder, and each get() builds a new view model.
 */
package com.altevik.android.presentation.ui.module.new_auth;

import dagger.internal.Factory;

public final class AuthNewViewModel_Factory implements Factory<AuthNewViewModel> {
  @Override
  public AuthNewViewModel get() {
    return newInstance();
  }

  public static AuthNewViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static AuthNewViewModel newInstance() {
    return new AuthNewViewModel();
  }

  /**
   * The JVM initializes this nested class, and with it INSTANCE, on its first use in create().
   */
  public abstract static class InstanceHolder {
    private static final AuthNewViewModel_Factory INSTANCE = new AuthNewViewModel_Factory();

    public static AuthNewViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
