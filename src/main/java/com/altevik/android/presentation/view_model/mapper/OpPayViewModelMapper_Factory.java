/*
 * Factory for OpPayViewModelMapper. create returns one holder-held factory, and get and
 * newInstance each return a new mapper.
 */
package com.altevik.android.presentation.view_model.mapper;

import dagger.internal.Factory;

public final class OpPayViewModelMapper_Factory implements Factory<OpPayViewModelMapper> {
  @Override
  public OpPayViewModelMapper get() {
    return newInstance();
  }

  public static OpPayViewModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OpPayViewModelMapper newInstance() {
    return new OpPayViewModelMapper();
  }

  public abstract static class InstanceHolder {
    private static final OpPayViewModelMapper_Factory INSTANCE = new OpPayViewModelMapper_Factory();
  }
}
