/*
 * Dagger factory for LogoutListener, which needs no dependencies. create always returns the same
 * factory object, held by a nested class. get builds a new LogoutListener on every call rather
 * than reusing one.
 */
package com.altevik.android.domain.interactor.base;

import dagger.internal.Factory;

public final class LogoutListener_Factory implements Factory<LogoutListener> {
  @Override
  public LogoutListener get() {
    return newInstance();
  }

  public static LogoutListener_Factory create() {
    // INSTANCE is created when InstanceHolder is first initialized, which happens on the first
    // call to create.
    return InstanceHolder.INSTANCE;
  }

  public static LogoutListener newInstance() {
    return new LogoutListener();
  }

  public abstract static class InstanceHolder {
    private static final LogoutListener_Factory INSTANCE = new LogoutListener_Factory();
  }
}
