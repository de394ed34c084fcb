/*
 * Dagger factory that builds a new DefaultThrowableMapper on every get() call. create() returns
 * one shared factory, held in a nested holder class whose static field is set the first time the
 * holder is used.
 */
package com.altevik.android.data.error;

import dagger.internal.Factory;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DefaultThrowableMapper_Factory implements Factory<DefaultThrowableMapper> {
  @Override
  public DefaultThrowableMapper get() {
    return newInstance();
  }

  public static DefaultThrowableMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultThrowableMapper newInstance() {
    return new DefaultThrowableMapper();
  }

  public abstract static class InstanceHolder {
    private static final DefaultThrowableMapper_Factory INSTANCE = new DefaultThrowableMapper_Factory();
  }
}
