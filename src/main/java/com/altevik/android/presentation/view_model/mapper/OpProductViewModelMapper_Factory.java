/*
 * Dagger factory whose create returns a single shared instance kept in InstanceHolder. Each get
 * call builds a separate OpProductViewModelMapper.
 */
package com.altevik.android.presentation.view_model.mapper;

import dagger.internal.Factory;

public final class OpProductViewModelMapper_Factory implements Factory<OpProductViewModelMapper> {
  @Override
  public OpProductViewModelMapper get() {
    return newInstance();
  }

  public static OpProductViewModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OpProductViewModelMapper newInstance() {
    return new OpProductViewModelMapper();
  }

  public abstract static class InstanceHolder {
    private static final OpProductViewModelMapper_Factory INSTANCE = new OpProductViewModelMapper_Factory();
  }
}
