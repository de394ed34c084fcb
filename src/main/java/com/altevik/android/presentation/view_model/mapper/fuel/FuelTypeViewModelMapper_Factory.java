/*
 * Dagger factory for FuelTypeViewModelMapper. create() returns the one factory kept in the lazy
 * InstanceHolder, and get() builds a new dependency-free mapper on each call.
 */
package com.altevik.android.presentation.view_model.mapper.fuel;

import dagger.internal.Factory;

public final class FuelTypeViewModelMapper_Factory implements Factory<FuelTypeViewModelMapper> {
  @Override
  public FuelTypeViewModelMapper get() {
    return newInstance();
  }

  public static FuelTypeViewModelMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static FuelTypeViewModelMapper newInstance() {
    return new FuelTypeViewModelMapper();
  }

  public abstract static class InstanceHolder {
    private static final FuelTypeViewModelMapper_Factory INSTANCE = new FuelTypeViewModelMapper_Factory();

    public static FuelTypeViewModelMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
