/*
 * Dagger factory for a view model that needs no dependencies: get builds a new instance on every
 * call, while create returns one shared factory that the holder class creates on first access.
 */
package com.altevik.android.okko_driver.ui.auth;

import dagger.internal.Factory;

public final class AuthOkkoDriverViewModel_Factory implements Factory<AuthOkkoDriverViewModel> {
  @Override
  public AuthOkkoDriverViewModel get() {
    return newInstance();
  }

  public static AuthOkkoDriverViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthOkkoDriverViewModel newInstance() {
    return new AuthOkkoDriverViewModel();
  }

  public abstract static class InstanceHolder {
    private static final AuthOkkoDriverViewModel_Factory INSTANCE = new AuthOkkoDriverViewModel_Factory();
  }
}
