/*
 * Supplies RedirectUtil objects to Dagger: create() hands out one shared factory kept in a nested
 * holder class, while get() builds a new RedirectUtil on every call.
 */
package com.altevik.android.presentation.ui.module.navigation.main.redirect;

import dagger.internal.Factory;

public final class RedirectUtil_Factory implements Factory<RedirectUtil> {
  @Override
  public RedirectUtil get() {
    return newInstance();
  }

  public static RedirectUtil_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static RedirectUtil newInstance() {
    return new RedirectUtil();
  }

  public abstract static class InstanceHolder {
    private static final RedirectUtil_Factory INSTANCE = new RedirectUtil_Factory();

    public static RedirectUtil_Factory getInstance() {
      return INSTANCE;
    }
  }
}
